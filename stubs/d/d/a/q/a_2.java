// Stand-in for the libGDX engine (Color: a,b_4,c,d_4 = r,g,b,a); no rendering.
package d.d.a.q;

public class a_2 {
    public static final a_2 e = new a_2(0.75f, 0.75f, 0.75f, 1f); // light grey [guess]
    public static final a_2 f = new a_2(1f, 1f, 1f, 1f); // white
    public static final a_2 g = new a_2(0f, 0f, 0f, 1f); // black [guess]
    public static final a_2 i = new a_2(0f, 1f, 0f, 1f); // green [guess]
    public float a, b_4, c, d_4;

    public a_2() {}
    public a_2(int rgba8888) {
        a = ((rgba8888 >>> 24) & 0xff) / 255f; b_4 = ((rgba8888 >>> 16) & 0xff) / 255f;
        c = ((rgba8888 >>> 8) & 0xff) / 255f; d_4 = (rgba8888 & 0xff) / 255f;
    }
    public a_2(float r, float g, float b, float a) { a(r, g, b, a); }
    public a_2(a_2 o) { b(o); }

    public a_2 a() {
        a = Math.max(0, Math.min(1, a)); b_4 = Math.max(0, Math.min(1, b_4));
        c = Math.max(0, Math.min(1, c)); d_4 = Math.max(0, Math.min(1, d_4));
        return this;
    }
    /**
     * Copying goes through the clamping setter, so out-of-range channels end up between 0 and 1,
     * unlike libGDX, whose set(Color) copies them unchanged.
     */
    public a_2 b(a_2 o) { return a(o.a, o.b_4, o.c, o.d_4); }
    public a_2 a(float r, float g, float b, float alpha) { a = r; b_4 = g; c = b; d_4 = alpha; return a(); }
    @Override public String toString() { return String.format("%08x", ((int) (a * 255) << 24) | ((int) (b_4 * 255) << 16) | ((int) (c * 255) << 8) | (int) (d_4 * 255)); }
}
