// Stand-in for the libGDX engine (scene2d SizeToAction): l, m = endWidth, endHeight.
package d.d.a.t.a.j;

public class n extends o {
    public float j, k, l, m;

    @Override
    protected void begin() { j = b.l; k = b.m_2; }

    @Override
    protected void b(float p) { b.d(j + (l - j) * p, k + (m - k) * p); }
}
