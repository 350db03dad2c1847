/*
 * An image actor whose hit area is a box of half-extents around (n_2, o_2), sized from a width and
 * height, with a TapZoomListener attached at construction. Given a target with zoomEnabled, the
 * listener goes on the target. Whenever a target is set, drawing is handed to it instead of to
 * this actor's own image. The listener reads scalable and writes baseScaleX and baseScaleY.
 */
package app.dialog;

import d.d.a.q.r.n;

public class ZoomableActor
  extends d.d.a.t.a.k.b_2
{
  public float baseScaleX;
  public float baseScaleY;
  public float bottomExtent;
  public float leftExtent;
  public float rightExtent;
  public boolean scalable = true;
  public d.d.a.t.a.b_2 zoomTarget;
  public float topExtent;
  
  public ZoomableActor(d.d.a.t.a.b_2 target, boolean zoomEnabled)
  {
    super((d.d.a.t.a.l.f_2) null);
    // Set before initBounds, which checks zoomTarget to decide where the listener goes.
    this.zoomTarget = target;
    initBounds(target.j_2, target.k, target.l, target.m_2, zoomEnabled);
  }
  
  public ZoomableActor(n region)
  {
    super(region);
    initBounds(this.j_2, this.k, this.l, this.m_2, false);
  }
  
  public final void initBounds(float x, float y, float width, float height, boolean zoomEnabled)
  {
    setExtents(width, height);
    TapZoomListener listener = new TapZoomListener(this, zoomEnabled);
    // with a target, the listener goes on the target instead of on this actor
    if ((zoomEnabled) && (this.zoomTarget != null)) {
      this.zoomTarget.a(listener);
    } else {
      a(listener);
    }
    b(x, y);
    a(1);
  }
  
  @Override
  public void a(d.d.a.q.r.a_2 batch, float parentAlpha)
  {
    if (this.zoomTarget == null)
    {
      super.a(batch, parentAlpha);
      return;
    }
    this.zoomTarget.a(batch, parentAlpha);
  }
  
  @Override
  public d.d.a.t.a.b_2 a(float x, float y, boolean touchable)
  {
    // The hit area is half-open: x runs from n_2 - leftExtent up to but not including n_2 +
    // rightExtent, and y likewise with topExtent and bottomExtent. With touchable true, A() must
    // also be true. Example: width 100 and height 40 at n_2 200, o_2 50 accept x from 150 to under
    // 250 and y from 30 to under 70.
    if (((!touchable) || (A())) && (x >= this.n_2 - this.leftExtent) && (x < this.n_2 + this.rightExtent) && (y >= this.o_2 - this.topExtent) && (y < this.o_2 + this.bottomExtent)) {
      return this;
    }
    return null;
  }
  
  public void setExtents(float width, float height)
  {
    // Splits each dimension evenly, so the hit box is centred on (n_2, o_2).
    this.leftExtent = (width / 2.0F);
    this.rightExtent = (width / 2.0F);
    this.bottomExtent = (height / 2.0F);
    this.topExtent = (height / 2.0F);
  }
}
