// Stand-in for the libGDX engine (scene2d ScaleToAction).
package d.d.a.t.a.j;

public class l extends o {
    public float j, k, l, m;

    @Override
    protected void begin() { j = b.p_2; k = b.q; }

    @Override
    protected void b(float p) { b.c(j + (l - j) * p, k + (m - k) * p); }
}
