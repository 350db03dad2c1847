// Stand-in for the libGDX engine (scene2d MoveByAction): k, l = amountX, amountY.
package d.d.a.t.a.j;

public class d_2 extends g_2 {
    public float k, l;

    @Override
    public void c(float percentDelta) { b.a(k * percentDelta, l * percentDelta); }
}
