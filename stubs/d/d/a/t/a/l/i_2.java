// Stand-in for the libGDX engine (scene2d NinePatchDrawable).
package d.d.a.t.a.l;

public class i_2 implements f_2 {
    public final d.d.a.q.r.e_2 patch;

    public i_2(d.d.a.q.r.e_2 patch) { this.patch = patch; }

    public float minWidth() { return patch.totalWidth(); }
    public float minHeight() { return patch.totalHeight(); }
}
