// Stand-in for the libGDX engine (FrameBuffer): holds a colour texture of its size; nothing is drawn.
package d.d.a.q.t;

import d.d.a.q.j;
import d.d.a.q.m;

public class c_2 implements d.d.a.u.g_2 {
    private final m texture;

    public c_2(j.c_2 format, int width, int height, boolean depth) { texture = new m(width, height, format); }
    /** begin */
    public void m() {}
    /** end */
    public void o() {}
    /** colour buffer texture */
    public m q() { return texture; }
    public void a() { texture.a(); }
}
