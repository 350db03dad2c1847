// Stand-in for the libGDX engine (scene2d TextureRegionDrawable).
package d.d.a.t.a.l;

public class l implements f_2 {
    public final d.d.a.q.r.n region;

    public l(d.d.a.q.r.n region) { this.region = region; }

    public float minWidth() { return region.f; }
    public float minHeight() { return region.g; }
}
