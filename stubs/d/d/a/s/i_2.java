// Stand-in for the libGDX engine (Rectangle: a,b,c,d_4 = x,y,width,height).
package d.d.a.s;

public class i_2 {
    public float a, b, c, d_4;

    public i_2() {}
    public i_2(float x, float y, float w, float h) { a(x, y, w, h); }
    public i_2 a(float x, float y, float w, float h) { a = x; b = y; c = w; d_4 = h; return this; }
    public boolean a(float x, float y) { return x >= a && x <= a + c && y >= b && y <= b + d_4; }
    public boolean a(k p) { return a(p.a, p.b); }
}
