// Stand-in for the libGDX engine (TextureRegion: a texture, b_4/c/d_4/e = u/v/u2/v2, f/g = region width/height).
package d.d.a.q.r;

import d.d.a.q.m;

public class n {
    public m a;
    public float b_4, c, d_4, e;
    public int f, g;

    public n() {}
    public n(m texture) { this(texture, 0, 0, texture.r(), texture.q()); }
    public n(m texture, int x, int y, int width, int height) {
        a = texture;
        a(x, y, width, height);
    }
    public n(n o) {
        a = o.a;
        b_4 = o.b_4; c = o.c; d_4 = o.d_4; e = o.e; f = o.f; g = o.g;
    }

    /** setRegion in texels */
    public void a(int x, int y, int width, int height) {
        // A 1×1 region keeps exact edges here; libGDX pulls them in by a quarter texel.
        float iw = 1f / a.r(), ih = 1f / a.q();
        b_4 = x * iw; c = y * ih; d_4 = (x + width) * iw; e = (y + height) * ih;
        f = Math.abs(width);
        g = Math.abs(height);
    }
    public int regionX() { return Math.round(b_4 * a.r()); }
    public int regionY() { return Math.round(c * a.q()); }
}
