// Stand-in for the Spine runtime (MeshAttachment); region only, vertices are not read.
package d.f.a.z;

public class g_2 extends b_2 {
  public d.d.a.q.r.n m;

  public g_2(String name) {
    super(name);
  }
}
