// Stand-in for the libGDX engine (PolygonSpriteBatch): keeps batch state and counts draws; nothing is drawn.
package d.d.a.q.r;

import d.d.a.q.m;

public class j implements a_2, d.d.a.u.g_2 {
    public final d.d.a.q.a_2 color = new d.d.a.q.a_2(1, 1, 1, 1);
    public d.d.a.q.t.n shader;
    public int blendSrc = 770, blendDst = 771, draws;
    public boolean drawing;

    public void c() {
        if (drawing) throw new IllegalStateException("end must be called before begin.");
        drawing = true;
    }
    public void d() {
        if (!drawing) throw new IllegalStateException("begin must be called before end.");
        drawing = false;
    }
    public void b(d.d.a.q.a_2 c) { color.b(c); }
    public void a(float r, float g, float b, float a) { color.a(r, g, b, a); }
    public d.d.a.q.a_2 e() { return color; }
    public void a(d.d.a.q.t.n s) { shader = s; }
    public void a(int src, int dst) { blendSrc = src; blendDst = dst; }
    public int l() { return blendSrc; }
    public int j() { return blendDst; }
    public void flush() {}
    /**
     * Drawing outside begin and end is only counted here; libGDX's PolygonSpriteBatch throws
     * IllegalStateException.
     */
    public void a(n region, float x, float y, float w, float h) { draws++; }
    public void a(m t, float x, float y, float ox, float oy, float w, float h, float sx, float sy, float rot,
            int srcX, int srcY, int srcW, int srcH, boolean fx, boolean fy) { draws++; }
    public void a() {}
}
