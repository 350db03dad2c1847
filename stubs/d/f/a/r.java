// Stand-in for the Spine runtime (SkeletonJson): reads bones, slots, skins (3.x map form or array form) and
// animation names with their durations (largest key "time") from a Spine JSON file.
package d.f.a;

import d.d.a.q.r.m;
import d.f.a.z.c_2;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONObject;

public class r {
  final c_2 loader;
  final m atlas;

  public r(c_2 loader) {
    this.loader = loader;
    this.atlas = null;
  }

  public r(m atlas) {
    this.loader = null;
    this.atlas = atlas;
  }

  /** readSkeletonData. */
  public q a(d.d.a.p.a_2 file) {
    try {
      return read(new JSONObject(file.n()));
    } catch (org.json.JSONException ex) {
      throw new RuntimeException("Error reading skeleton file: " + file, ex);
    }
  }

  q read(JSONObject root) throws org.json.JSONException {
    q data = new q();
    JSONArray list = root.optJSONArray("bones");
    for (int i = 0; list != null && i < list.length(); i++) {
      JSONObject o = list.getJSONObject(i);
      q.BoneData b = new q.BoneData();
      b.name = o.getString("name");
      if (o.has("parent") && (b.parent = data.findBone(o.getString("parent"))) < 0)
        throw new IllegalArgumentException("Parent bone not found: " + o.getString("parent"));
      b.x = (float) o.optDouble("x", 0);
      b.y = (float) o.optDouble("y", 0);
      b.rotation = (float) o.optDouble("rotation", 0);
      b.scaleX = (float) o.optDouble("scaleX", 1);
      b.scaleY = (float) o.optDouble("scaleY", 1);
      b.shearX = (float) o.optDouble("shearX", 0);
      b.shearY = (float) o.optDouble("shearY", 0);
      data.bones.add(b);
    }
    list = root.optJSONArray("slots");
    for (int i = 0; list != null && i < list.length(); i++) {
      JSONObject o = list.getJSONObject(i);
      q.SlotData sd = new q.SlotData();
      sd.name = o.getString("name");
      if ((sd.bone = data.findBone(o.getString("bone"))) < 0) throw new IllegalArgumentException("Slot bone not found: " + o.getString("bone"));
      sd.attachment = o.isNull("attachment") ? null : o.getString("attachment");
      data.slots.add(sd);
    }
    Object skins = root.opt("skins");
    if (skins instanceof JSONObject) {
      JSONObject map = (JSONObject) skins;
      for (Iterator<String> it = map.keys(); it.hasNext(); ) {
        String name = it.next();
        readSkin(data, name, map.getJSONObject(name));
      }
    } else if (skins instanceof JSONArray) {
      for (int i = 0; i < ((JSONArray) skins).length(); i++) {
        JSONObject o = ((JSONArray) skins).getJSONObject(i);
        readSkin(data, o.getString("name"), o.optJSONObject("attachments"));
      }
    }
    JSONObject animations = root.optJSONObject("animations");
    if (animations != null) {
      for (Iterator<String> it = animations.keys(); it.hasNext(); ) {
        String name = it.next();
        data.animations.put(name, maxTime(animations.get(name)));
      }
    }
    return data;
  }

  void readSkin(q data, String skinName, JSONObject slots) throws org.json.JSONException {
    t skin = new t(skinName);
    data.skins.add(skin);
    if (skinName.equals("default")) data.defaultSkin = skin;
    for (Iterator<String> it = slots == null ? null : slots.keys(); it != null && it.hasNext(); ) {
      String slotName = it.next();
      int slot = data.findSlot(slotName);
      if (slot < 0) throw new IllegalArgumentException("Slot not found: " + slotName);
      JSONObject atts = slots.getJSONObject(slotName);
      for (Iterator<String> at = atts.keys(); at.hasNext(); ) {
        String key = at.next();
        d.f.a.z.b_2 attachment = readAttachment(skin, atts.getJSONObject(key), key);
        if (attachment != null) skin.put(slot, key, attachment);
      }
    }
  }

  d.f.a.z.b_2 readAttachment(t skin, JSONObject o, String key) throws org.json.JSONException {
    String name = o.optString("name", key), path = o.optString("path", name), type = o.optString("type", "region");
    switch (type) {
      case "region": {
        d.f.a.z.j region;
        if (loader != null) region = loader.a(skin, name, path);
        else {
          region = new d.f.a.z.j(name);
          region.a(atlas.a(path));
        }
        if (region == null) return null;
        region.a(path);
        region.f((float) o.optDouble("x", 0));
        region.g((float) o.optDouble("y", 0));
        region.c((float) o.optDouble("scaleX", 1));
        region.d((float) o.optDouble("scaleY", 1));
        region.b((float) o.optDouble("rotation", 0));
        region.e((float) o.optDouble("width", 32));
        region.a((float) o.optDouble("height", 32));
        String color = o.optString("color", null);
        if (color != null) {
          d.d.a.q.a_2 c = region.a();
          c.a = hex(color, 0);
          c.b_4 = hex(color, 1);
          c.c = hex(color, 2);
          c.d_4 = color.length() >= 8 ? hex(color, 3) : 1;
        }
        region.k();
        return region;
      }
      case "mesh":
      case "linkedmesh":
        if (loader != null) return loader.b(skin, name, path);
        d.f.a.z.g_2 mesh = new d.f.a.z.g_2(name);
        mesh.m = atlas.a(path);
        return mesh;
      case "boundingbox":
        return loader != null ? loader.a(skin, name) : new d.f.a.z.e_2(name);
      case "path":
        return loader != null ? loader.c(skin, name) : new d.f.a.z.h_2(name);
      case "point":
        return loader != null ? loader.b(skin, name) : new d.f.a.z.i_2(name);
      case "clipping":
        return loader != null ? loader.d(skin, name) : new d.f.a.z.f_2(name);
      default:
        throw new IllegalArgumentException("Unknown attachment type: " + type);
    }
  }

  static float hex(String color, int index) {
    return Integer.parseInt(color.substring(index * 2, index * 2 + 2), 16) / 255f;
  }

  /** Largest "time" found anywhere in an animation's timelines (0 when none). */
  static float maxTime(Object node) throws org.json.JSONException {
    float max = 0;
    if (node instanceof JSONObject) {
      JSONObject o = (JSONObject) node;
      for (Iterator<String> it = o.keys(); it.hasNext(); ) {
        String key = it.next();
        max = Math.max(max, key.equals("time") ? (float) o.optDouble(key, 0) : maxTime(o.get(key)));
      }
    } else if (node instanceof JSONArray) {
      for (int i = 0; i < ((JSONArray) node).length(); i++) max = Math.max(max, maxTime(((JSONArray) node).get(i)));
    }
    return max;
  }
}
