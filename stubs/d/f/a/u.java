// Stand-in for the Spine runtime (Slot).
package d.f.a;

public class u {
  public final q.SlotData data;
  public e_2 c;
  public d.f.a.z.b_2 a;

  public u(q.SlotData data, e_2 bone) {
    this.data = data;
    c = bone;
  }
}
