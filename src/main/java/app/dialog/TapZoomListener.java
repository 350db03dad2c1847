/*
 * Scales a ZoomableActor up by 10% in a(...) and back in b(...), using the base scale fields on
 * that actor. a(...) answers only pointer 0 and first saves the actor's current p_2 and q as the
 * base. When zoomEnabled is set and the actor has a zoomTarget, both methods apply the scale to
 * that target through c(...) instead of to the actor's p_2 and q.
 */
package app.dialog;

import d.d.a.t.a.f_2;
import d.d.a.t.a.g_2;

public class TapZoomListener
  extends g_2
{
  public final ZoomableActor zoomTarget;
  public final boolean zoomEnabled;
  
  public TapZoomListener(ZoomableActor actor, boolean zoomEnabled)
  {
    this.zoomTarget = actor;
    this.zoomEnabled = zoomEnabled;
  }
  
  @Override
  public boolean a(f_2 event, float x, float y, int pointer, int button)
  {
    // Other pointers return false and leave the saved base untouched.
    if (pointer != 0) {
      return false;
    }
    // The base is saved even when scalable is false.
    this.zoomTarget.baseScaleX = this.zoomTarget.p_2;
    this.zoomTarget.baseScaleY = this.zoomTarget.q;
    if (!this.zoomTarget.scalable) {
      return true;
    }
    if ((this.zoomEnabled) && (this.zoomTarget.zoomTarget != null))
    {
      this.zoomTarget.zoomTarget.c(this.zoomTarget.baseScaleX * 1.1F, this.zoomTarget.baseScaleY * 1.1F);
      return true;
    }
    // Example: p_2 of 1.0 is saved as baseScaleX 1.0 and becomes 1.1; b(...) later sets it back to
    // 1.0.
    float scaleX = this.zoomTarget.baseScaleX * 1.1F;
    float scaleY = this.zoomTarget.baseScaleY * 1.1F;
    this.zoomTarget.p_2 = scaleX;
    this.zoomTarget.q = scaleY;
    return true;
  }
  
  @Override
  public void b(f_2 event, float x, float y, int pointer, int button)
  {
    // the result of this bounds check is not used
    if ((x < this.zoomTarget.n_2 - this.zoomTarget.leftExtent) || (x > this.zoomTarget.n_2 + this.zoomTarget.rightExtent) || (y < this.zoomTarget.o_2 - this.zoomTarget.topExtent) || (y >= this.zoomTarget.o_2 + this.zoomTarget.bottomExtent)) {}
    // No pointer check here, unlike a(...): any pointer restores the saved base when scalable is
    // true.
    if (!this.zoomTarget.scalable) {
      return;
    }
    if ((this.zoomEnabled) && (this.zoomTarget.zoomTarget != null))
    {
      this.zoomTarget.zoomTarget.c(this.zoomTarget.baseScaleX, this.zoomTarget.baseScaleY);
      return;
    }
    float scaleX = this.zoomTarget.baseScaleX;
    float scaleY = this.zoomTarget.baseScaleY;
    this.zoomTarget.p_2 = scaleX;
    this.zoomTarget.q = scaleY;
  }
}
