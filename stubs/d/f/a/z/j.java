// Stand-in for the Spine runtime (RegionAttachment): region, path, transform, colour and the four corner offsets.
package d.f.a.z;

import d.d.a.q.r.n;

public class j extends b_2 {
  n region;
  String path;
  float x, y, scaleX = 1, scaleY = 1, rotation, width, height;
  final d.d.a.q.a_2 color = new d.d.a.q.a_2(1, 1, 1, 1);
  final float[] offset = new float[8];

  public j(String name) {
    super(name);
  }

  public void a(n region) { this.region = region; }
  public n c() { return region; }
  public void a(String path) { this.path = path; }
  public float e() { return scaleX; }
  public void c(float v) { scaleX = v; }
  public float f() { return scaleY; }
  public void d(float v) { scaleY = v; }
  public float h() { return width; }
  public void e(float v) { width = v; }
  public float b() { return height; }
  public void a(float v) { height = v; }
  public float i() { return x; }
  public void f(float v) { x = v; }
  public float j() { return y; }
  public void g(float v) { y = v; }
  public float d() { return rotation; }
  public void b(float v) { rotation = v; }
  public d.d.a.q.a_2 a() { return color; }

  /** updateOffset: corners (bottom-left, top-left, top-right, bottom-right) of the scaled, rotated, moved box. */
  public void k() {
    // The Spine runtime also folds in the atlas region's packing offsets and original size, but
    // here the corners come only from width, height, scale, rotation and x, y.
    float hw = h() / 2 * e(), hh = b() / 2 * f();
    double rad = Math.toRadians(d());
    float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
    float[] cx = {-hw, -hw, hw, hw}, cy = {-hh, hh, hh, -hh};
    for (int k = 0; k < 4; k++) {
      offset[k * 2] = cx[k] * cos - cy[k] * sin + i();
      offset[k * 2 + 1] = cx[k] * sin + cy[k] * cos + j();
    }
  }

  /** computeWorldVertices: the four corners through the bone's world transform. */
  public void a(d.f.a.e_2 bone, float[] out, int start, int stride) {
    for (int k = 0; k < 4; k++, start += stride) {
      float ox = offset[k * 2], oy = offset[k * 2 + 1];
      out[start] = ox * bone.a + oy * bone.j + bone.w;
      out[start + 1] = ox * bone.k + oy * bone.m + bone.x;
    }
  }
}
