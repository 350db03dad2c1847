// Stand-in for the libGDX engine (scene2d MoveToAction): l, m = endX, endY.
package d.d.a.t.a.j;

public class e_2 extends o {
    public float j, k, l, m;

    @Override
    protected void begin() { j = b.j_2; k = b.k; }

    @Override
    protected void b(float p) { b.b(j + (l - j) * p, k + (m - k) * p); }
}
