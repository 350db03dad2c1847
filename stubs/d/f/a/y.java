// Stand-in for the Spine runtime (Updatable).
package d.f.a;

public interface y {
  void a();
}
