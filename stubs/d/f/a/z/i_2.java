// Stand-in for the Spine runtime (PointAttachment); name only.
package d.f.a.z;

public class i_2 extends b_2 {
  public i_2(String name) {
    super(name);
  }
}
