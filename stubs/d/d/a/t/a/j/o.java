// Stand-in for the libGDX engine (scene2d TemporalAction): d_4 duration, f interpolation (null = linear).
package d.d.a.t.a.j;

public abstract class o extends d.d.a.t.a.a_2 {
    public float d_4, e;
    public d.d.a.s.d_2 f;
    public boolean g, h, i;

    @Override
    public boolean a(float delta) {
        if (i) return true;
        if (!h) {
            begin();
            h = true;
        }
        e += delta;
        i = e >= d_4;
        float percent = i ? 1 : e / d_4;
        if (f != null) percent = f.a(percent);
        b(g ? 1 - percent : percent);
        // On completion no end() hook is called, unlike libGDX's TemporalAction.
        return i;
    }

    protected void begin() {}

    /** update(percent) */
    protected abstract void b(float percent);

    @Override
    public void restart() {
        e = 0;
        h = false;
        i = false;
    }
}
