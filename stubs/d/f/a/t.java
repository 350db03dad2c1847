// Stand-in for the Spine runtime (Skin): attachments by slot index and name.
package d.f.a;

import java.util.HashMap;

public class t {
  public final String name;
  public final HashMap<String, d.f.a.z.b_2> attachments = new HashMap<>();

  public t(String name) {
    this.name = name;
  }

  public void put(int slot, String name, d.f.a.z.b_2 attachment) {
    attachments.put(slot + ":" + name, attachment);
  }

  public d.f.a.z.b_2 get(int slot, String name) {
    return attachments.get(slot + ":" + name);
  }
}
