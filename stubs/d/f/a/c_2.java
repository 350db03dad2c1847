// Stand-in for the Spine runtime (AnimationStateData); no mix durations are set, so every mix is 0.
package d.f.a;

public class c_2 {
  public final q data;

  public c_2(q data) {
    this.data = data;
  }
}
