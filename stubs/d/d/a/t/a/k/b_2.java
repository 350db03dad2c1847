// Stand-in for the libGDX engine (scene2d ui Image): sized from its region, patch or texture; nothing is drawn.
package d.d.a.t.a.k;

import d.d.a.t.a.l.f_2;

public class b_2 extends d.d.a.t.a.b_2 {
    /** needsLayout */
    public boolean t;
    /** align */
    public int x = 1;
    public f_2 drawable;

    public b_2(f_2 drawable) {
        a(drawable);
        if (drawable != null) d(drawable.minWidth(), drawable.minHeight());
    }
    public b_2(d.d.a.q.r.e_2 patch) { this(new d.d.a.t.a.l.i_2(patch)); }
    public b_2(d.d.a.q.r.n region) { this(new d.d.a.t.a.l.l(region)); }
    public b_2(d.d.a.q.m texture) { this(new d.d.a.q.r.n(texture)); }

    /** setDrawable */
    public void a(f_2 drawable) {
        if (this.drawable != drawable) t = true;
        this.drawable = drawable;
    }

    /** setAlign */
    public void c(int align) {
        x = align;
        t = true;
    }
}
