// Stand-in for the libGDX engine (BitmapFontCache: b = use integer positions); nothing is drawn.
package d.d.a.q.r;

public class c_2 {
    public boolean b = true;
}
