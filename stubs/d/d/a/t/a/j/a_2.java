// Stand-in for the libGDX engine (scene2d AlphaAction): changes the target colour's alpha.
package d.d.a.t.a.j;

public class a_2 extends o {
    public float start, end;

    @Override
    protected void begin() { start = b.s.d_4; }

    @Override
    protected void b(float p) { b.s.d_4 = start + (end - start) * p; }
}
