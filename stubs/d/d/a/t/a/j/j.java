// Stand-in for the libGDX engine (scene2d RotateToAction): k = end rotation.
package d.d.a.t.a.j;

public class j extends o {
    public float j, k;

    @Override
    protected void begin() { j = b.r; }

    @Override
    protected void b(float p) { b.e(j + (k - j) * p); }
}
