// Stand-in for the libGDX engine (scene2d RotateByAction).
package d.d.a.t.a.j;

public class i_2 extends g_2 {
    public float amount;

    @Override
    public void c(float percentDelta) { b.c(amount * percentDelta); }
}
