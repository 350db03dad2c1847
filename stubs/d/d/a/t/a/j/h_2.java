// Stand-in for the libGDX engine (scene2d RepeatAction): e = repeat count (-1 = forever).
package d.d.a.t.a.j;

public class h_2 extends c_2 {
    public int e;
    private int done;

    @Override
    protected boolean b(float delta) {
        if (done == e) return true;
        if (d_4.a(delta)) {
            if (e > 0) done++;
            if (done == e) return true;
            d_4.restart();
        }
        return false;
    }

    @Override
    public void restart() {
        super.restart();
        done = 0;
    }
}
