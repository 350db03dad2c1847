// Stand-in for the Spine runtime (SkeletonData): setup-pose bones and slots, skins, animation names and durations.
package d.f.a;

import java.util.ArrayList;
import java.util.HashMap;

public class q {
  public static class BoneData { public String name; public int parent = -1; public float x, y, rotation, scaleX = 1, scaleY = 1, shearX, shearY; }
  public static class SlotData { public String name, attachment; public int bone; }

  public final ArrayList<BoneData> bones = new ArrayList<>();
  public final ArrayList<SlotData> slots = new ArrayList<>();
  public final ArrayList<t> skins = new ArrayList<>();
  public t defaultSkin;
  /** Animation name -> duration (the largest key time of its timelines). */
  public final HashMap<String, Float> animations = new HashMap<>();

  public int findBone(String name) {
    for (int i = 0; i < bones.size(); i++) if (bones.get(i).name.equals(name)) return i;
    return -1;
  }

  public int findSlot(String name) {
    for (int i = 0; i < slots.size(); i++) if (slots.get(i).name.equals(name)) return i;
    return -1;
  }
}
