// Stand-in for the Spine runtime (PathAttachment); name only.
package d.f.a.z;

public class h_2 extends b_2 {
  public h_2(String name) {
    super(name);
  }
}
