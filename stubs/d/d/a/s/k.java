// Stand-in for the libGDX engine (Vector2: a,b = x,y).
package d.d.a.s;

public class k {
    public float a, b;

    public k() {}
    public k(float x, float y) { a = x; b = y; }
    public k a(float x, float y) { a = x; b = y; return this; }
    public k a(k v) { return a(v.a, v.b); }
    @Override public String toString() { return "(" + a + "," + b + ")"; }
}
