// Stand-in for the Spine runtime (Attachment).
package d.f.a.z;

public class b_2 {
  public final String name;

  public b_2(String name) {
    this.name = name;
  }
}
