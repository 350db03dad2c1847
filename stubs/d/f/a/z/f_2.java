// Stand-in for the Spine runtime (ClippingAttachment); name only.
package d.f.a.z;

public class f_2 extends b_2 {
  public f_2(String name) {
    super(name);
  }
}
