// Stand-in for the libGDX engine (scene2d Touchable).
package d.d.a.t.a;

public enum i_2 { enabled, disabled, childrenOnly }
