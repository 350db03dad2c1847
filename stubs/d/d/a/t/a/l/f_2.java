// Stand-in for the libGDX engine (scene2d Drawable): sizes only, nothing is drawn.
package d.d.a.t.a.l;

public interface f_2 {
    float minWidth();
    float minHeight();
}
