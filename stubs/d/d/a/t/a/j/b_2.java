// Stand-in for the libGDX engine (scene2d DelayAction).
package d.d.a.t.a.j;

public class b_2 extends c_2 {
    private float duration, time;

    /** setDuration */
    public void c(float duration) { this.duration = duration; }

    @Override
    protected boolean b(float delta) {
        if (time < duration) {
            time += delta;
            if (time < duration) return false;
            delta = time - duration;
        }
        return d_4 == null || d_4.a(delta);
    }

    @Override
    public void restart() {
        super.restart();
        time = 0;
    }
}
