// Stand-in for the libGDX engine (scene2d RelativeTemporalAction).
package d.d.a.t.a.j;

public abstract class g_2 extends o {
    private float last;

    @Override
    protected void begin() { last = 0; }

    @Override
    protected void b(float percent) {
        c(percent - last);
        last = percent;
    }

    /** updateRelative(percentDelta) */
    public abstract void c(float percentDelta);
}
