// Stand-in for the Spine runtime (Skeleton): bones, slots with their setup attachments, position, scale, colour.
package d.f.a;

import d.d.a.u.a_2;

public class n {
  public final q data;
  public final a_2<e_2> n = new a_2<>();
  public final a_2<y> m = new a_2<>();
  public final a_2<u> j = new a_2<>();
  public d.d.a.q.a_2 b = new d.d.a.q.a_2(1, 1, 1, 1);
  public float g = 1, h = 1, o, p;

  public n(q data) {
    this.data = data;
    for (q.BoneData bd : data.bones) {
      e_2 bone = new e_2(bd, this, bd.parent < 0 ? null : n.get(bd.parent));
      n.add(bone);
      m.add(bone);
    }
    for (q.SlotData sd : data.slots) j.add(new u(sd, n.get(sd.bone)));
    setSlotsToSetupPose();
  }

  /** findBone. */
  public e_2 a(String name) {
    int i = data.findBone(name);
    return i < 0 ? null : n.get(i);
  }

  /** setToSetupPose. */
  public void a() {
    for (int i = 0; i < n.b; i++) n.get(i).setToSetupPose();
    setSlotsToSetupPose();
  }

  void setSlotsToSetupPose() {
    for (int i = 0; i < j.b; i++) {
      u slot = j.get(i);
      String name = slot.data.attachment;
      // Attachments come only from the default skin here, whereas the Spine runtime first looks in
      // the skeleton's current skin.
      slot.a = name == null || data.defaultSkin == null ? null : data.defaultSkin.get(i, name);
    }
  }
}
