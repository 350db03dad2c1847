/*
 * Turns one region into a four-corner quad. a(region) fills uvs from the region's edge
 * coordinates, and k() builds the corners in worldVertices from the stored offsets, scales and
 * rotation. a(bone, vertices, offset, stride) then maps those corners through a bone's transform
 * into the caller's array. That last method reads only worldVertices, so k() must run after any
 * change for the output to follow it. The remaining overrides each read or write one field, except
 * a(String), which does nothing.
 */
package app.skeleton;

import d.d.a.q.a_2;
import d.d.a.q.r.m;
import d.d.a.q.r.n;
import d.f.a.z.j;

public class RegionSprite extends j {
  public n region;
  public final a_2 color = new a_2(1, 1, 1, 1);
  public float rotation, width, scaleX = 1, scaleY = 1;
  public float offsetX, offsetY, offsetZ;
  public final float[] worldVertices = new float[8];
  public final float[] uvs = new float[8];

  public RegionSprite(String name) {
    super(name);
  }

  @Override
  public void a(n region) {
    // A null region is ignored, which leaves the previous region and uvs in place.
    if (region == null) return;
    this.region = region;
    float[] uvs = this.uvs;
    // When the region is an m.b_2 with p set, each corner gets the pair the other branch gives the
    // corner before it. For example, corner 1 gets (d_4, e), which the else branch puts at corner
    // 0.
    if (region instanceof m.b_2 && ((m.b_2) region).p) {
      uvs[4] = region.b_4;
      uvs[5] = region.e;
      uvs[6] = region.b_4;
      uvs[7] = region.c;
      uvs[0] = region.d_4;
      uvs[1] = region.c;
      uvs[2] = region.d_4;
      uvs[3] = region.e;
    } else {
      uvs[2] = region.b_4;
      uvs[3] = region.e;
      uvs[4] = region.b_4;
      uvs[5] = region.c;
      uvs[6] = region.d_4;
      uvs[7] = region.c;
      uvs[0] = region.d_4;
      uvs[1] = region.e;
    }
  }

  @Override
  public n c() {
    return region;
  }

  @Override
  public void a(String name) {
  }

  @Override
  public float e() {
    return scaleX;
  }

  @Override
  public float f() {
    return scaleY;
  }

  @Override
  public float h() {
    return offsetX;
  }

  @Override
  public void e(float offsetX) {
    this.offsetX = offsetX;
  }

  @Override
  public float i() {
    return offsetY;
  }

  @Override
  public void f(float offsetY) {
    this.offsetY = offsetY;
  }

  @Override
  public float j() {
    return offsetZ;
  }

  @Override
  public void g(float offsetZ) {
    this.offsetZ = offsetZ;
  }

  @Override
  public void c(float scaleX) {
    this.scaleX = scaleX;
  }

  @Override
  public void d(float scaleY) {
    this.scaleY = scaleY;
  }

  @Override
  public float b() {
    return width;
  }

  @Override
  public void a(float width) {
    this.width = width;
  }

  @Override
  public float d() {
    return rotation;
  }

  @Override
  public void b(float degrees) {
    rotation = degrees;
  }

  @Override
  public a_2 a() {
    return color;
  }

  @Override
  public void k() {
    // The horizontal extent comes from h() and the vertical extent from b(). The rectangle starts
    // centred on the origin, running from minus half to plus half on each axis.
    float width = this.h();
    float height = this.b();

    float localX2 = width / 2;
    float localY2 = height / 2;
    float localX = -localX2;
    float localY = -localY2;
    // For an m.b_2 region, each edge is pulled in by the share of n (across) or o (down) lying
    // outside the stored area, and l and m swap axes when p is set. Example without p: n = 100, j
    // = 10, l = 80 and an extent of 200 give localX = -100 + 20 = -80 and localX2 = 100 - (100 -
    // 10 - 80) / 100 * 200 = 80.
    if (region instanceof m.b_2) {
      m.b_2 atlasRegion = (m.b_2) region;
      if (atlasRegion.p) {
        float regionOffsetX = atlasRegion.j;
        int originalWidth = atlasRegion.n;
        localX += regionOffsetX / originalWidth * width;
        float regionOffsetY = atlasRegion.k;
        int originalHeight = atlasRegion.o;
        localY += regionOffsetY / originalHeight * height;
        localX2 -= (originalWidth - regionOffsetX - atlasRegion.m) / originalWidth * width;
        localY2 -= (originalHeight - regionOffsetY - atlasRegion.l) / originalHeight * height;
      } else {
        float regionOffsetX = atlasRegion.j;
        int originalWidth = atlasRegion.n;
        localX += regionOffsetX / originalWidth * width;
        float regionOffsetY = atlasRegion.k;
        int originalHeight = atlasRegion.o;
        localY += regionOffsetY / originalHeight * height;
        localX2 -= (originalWidth - regionOffsetX - atlasRegion.l) / originalWidth * width;
        localY2 -= (originalHeight - regionOffsetY - atlasRegion.m) / originalHeight * height;
      }
    }
    float scaleX = this.e();
    float scaleY = this.f();
    localX = localX * scaleX;
    localY = localY * scaleY;
    localX2 = localX2 * scaleX;
    localY2 = localY2 * scaleY;

    // degrees to radians
    float rotation = this.d() * 0.017453292f;
    float cos = (float) Math.cos(rotation);
    float sin = (float) Math.sin(rotation);
    float x = this.i();
    float y = this.j();
    // Each corner is rotated and then moved by (i(), j()), using x' = lx cos - ly sin + x and y' =
    // lx sin + ly cos + y. At 90 degrees, cos is about 0 and sin is 1, so (lx, ly) lands at (x -
    // ly, y + lx).
    float localXCos = localX * cos + x;
    float localXSin = localX * sin;
    float localYCos = localY * cos + y;
    float localYSin = localY * sin;
    float localX2Cos = localX2 * cos + x;
    float localX2Sin = localX2 * sin;
    float localY2Cos = cos * localY2 + y;
    float localY2Sin = localY2 * sin;
    float worldVertices[] = this.worldVertices;
    // Corner order is (localX, localY), (localX, localY2), (localX2, localY2), (localX2, localY).
    worldVertices[0] = localXCos - localYSin;
    worldVertices[1] = localYCos + localXSin;
    worldVertices[2] = localXCos - localY2Sin;
    worldVertices[3] = localXSin + localY2Cos;
    worldVertices[4] = localX2Cos - localY2Sin;
    worldVertices[5] = localY2Cos + localX2Sin;
    worldVertices[6] = localX2Cos - localYSin;
    worldVertices[7] = localYCos + localX2Sin;
  }

  @Override
  public void a(d.f.a.e_2 bone, float[] vertices, int offset, int stride) {
    float[] worldVertices = this.worldVertices;
    float x = bone.w;
    float y = bone.x;
    float a = bone.a;
    float b = bone.j;
    float c = bone.k;
    float d = bone.m;

    // Applies the bone's matrix [a b; c d] plus (w, x) to corner 3 first, then corners 0, 1 and 2,
    // stepping offset by stride each time. So vertices needs at least offset + 3 * stride + 2
    // floats. With an identity matrix and (10, 5), corner (2, 3) becomes (12, 8).
    float offsetX = worldVertices[6];
    float offsetY = worldVertices[7];
    vertices[offset] = offsetX * a + offsetY * b + x;
    vertices[offset + 1] = offsetX * c + offsetY * d + y;
    offset += stride;

    offsetX = worldVertices[0];
    offsetY = worldVertices[1];
    vertices[offset] = offsetX * a + offsetY * b + x;
    vertices[offset + 1] = offsetX * c + offsetY * d + y;
    offset += stride;

    offsetX = worldVertices[2];
    offsetY = worldVertices[3];
    vertices[offset] = offsetX * a + offsetY * b + x;
    vertices[offset + 1] = offsetX * c + offsetY * d + y;
    offset += stride;

    offsetX = worldVertices[4];
    offsetY = worldVertices[5];
    vertices[offset] = offsetX * a + offsetY * b + x;
    vertices[offset + 1] = offsetX * c + offsetY * d + y;
  }
}
