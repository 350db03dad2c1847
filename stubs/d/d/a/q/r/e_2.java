// Stand-in for the libGDX engine (NinePatch over a region; sizes only, nothing is drawn).
package d.d.a.q.r;

public class e_2 {
    public final n region;
    public final int left, right, top, bottom;
    public final d.d.a.q.a_2 color = new d.d.a.q.a_2(1, 1, 1, 1);

    public e_2(n region) { this(region, 0, 0, 0, 0); }
    public e_2(n region, int left, int right, int top, int bottom) {
        if (region == null) throw new IllegalArgumentException("region cannot be null.");
        this.region = region;
        this.left = left; this.right = right; this.top = top; this.bottom = bottom;
    }
    public float totalWidth() { return region.f; }
    public float totalHeight() { return region.g; }
    /** draw: nothing is drawn */
    public void a(a_2 batch, float x, float y, float width, float height) {}
}
