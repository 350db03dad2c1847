/*
 * Builds a skeleton n, a d.f.a.c_2 and a d.f.a.b_2 from one q and keeps all four, as
 * SkeletonActor's second constructor expects.
 */
package app.skeleton;

import d.f.a.n;
import d.f.a.q;

public class SkeletonBundle {
  public n skeleton;
  public d.f.a.b_2 animationState;
  public d.f.a.c_2 stateData;
  public q skeletonData;

  public SkeletonBundle(q skeletonData) {
    this.skeletonData = skeletonData;
    this.skeleton = new n(this.skeletonData);
    this.stateData = new d.f.a.c_2(skeletonData);
    this.animationState = new d.f.a.b_2(stateData);
  }
}
