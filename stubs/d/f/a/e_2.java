// Stand-in for the Spine runtime (Bone): local, applied and world transform (normal transform mode only).
package d.f.a;

public class e_2 implements y {
  public final d.f.a.q.BoneData data;
  public final n skeleton;
  public final e_2 parent;
  /** Local: x, y, rotation, scaleX, scaleY, shearX, shearY. */
  public float y, z, p_2, q = 1, r = 1, s, t;
  /** Applied: x, y, rotation, scaleX, scaleY, shearX, shearY. */
  public float h, i, c, d_4 = 1, e = 1, f, g;
  public boolean b_4;
  /** World matrix a, b, c, d and world position. */
  public float a, j, k, m, w, x;

  public e_2(d.f.a.q.BoneData data, n skeleton, e_2 parent) {
    this.data = data;
    this.skeleton = skeleton;
    this.parent = parent;
    setToSetupPose();
  }

  public void setToSetupPose() {
    y = data.x;
    z = data.y;
    p_2 = data.rotation;
    q = data.scaleX;
    r = data.scaleY;
    s = data.shearX;
    t = data.shearY;
  }

  /** update(): world transform from the local values. */
  @Override
  public void a() {
    h = y;
    i = z;
    c = p_2;
    d_4 = q;
    e = r;
    f = s;
    g = t;
    b_4 = true;
    double rx = Math.toRadians(c + f), ry = Math.toRadians(c + 90 + g);
    float la = (float) Math.cos(rx) * d_4, lb = (float) Math.cos(ry) * e;
    float lc = (float) Math.sin(rx) * d_4, ld = (float) Math.sin(ry) * e;
    if (parent == null) {
      float sx = skeleton.g, sy = skeleton.h;
      a = la * sx;
      j = lb * sx;
      k = lc * sy;
      m = ld * sy;
      w = h * sx + skeleton.o;
      x = i * sy + skeleton.p;
      return;
    }
    e_2 p = parent;
    w = p.a * h + p.j * i + p.w;
    x = p.k * h + p.m * i + p.x;
    a = p.a * la + p.j * lc;
    j = p.a * lb + p.j * ld;
    k = p.k * la + p.m * lc;
    m = p.k * lb + p.m * ld;
  }
}
