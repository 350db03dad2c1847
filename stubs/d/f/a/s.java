// Stand-in for the Spine runtime (SkeletonRenderer); draws nothing.
package d.f.a;

public class s {
  public void a(d.d.a.q.r.j batch, n skeleton) {
  }

  public void a(d.d.a.q.r.a_2 batch, n skeleton) {
  }
}
