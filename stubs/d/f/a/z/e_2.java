// Stand-in for the Spine runtime (BoundingBoxAttachment); name only.
package d.f.a.z;

public class e_2 extends b_2 {
  public e_2(String name) {
    super(name);
  }
}
