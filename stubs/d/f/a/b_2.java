// Stand-in for the Spine runtime (AnimationState): tracks, set/add animation, queued entries, looping and track times.
// Timelines are not applied to the bones (nothing is drawn); apply() only advances the animation times.
package d.f.a;

import java.util.ArrayList;

public class b_2 {
  /** TrackEntry. */
  public static class e_2 {
    public String animation;
    public boolean loop;
    public float animationEnd, mixDuration;
    public e_2 b, c;
    public int e;
    public float l = -1, m = -1, n, o, p = -1, q = -1, r = Float.MAX_VALUE, s = 1, u;

    /** Animation time for the current track time. */
    public float animationTime() {
      if (loop) return animationEnd == 0 ? 0 : o % animationEnd;
      return Math.min(o, animationEnd);
    }
  }

  /** EventQueue; no listener is registered, so queued events are only dropped on drain. */
  public static class c_2 {
    public boolean b;
    final ArrayList<e_2> events = new ArrayList<>();

    /** end(entry). */
    public void a(e_2 entry) {
      events.add(entry);
    }

    /** drain(). */
    public void a() {
      if (b) return;
      events.clear();
    }
  }

  public final d.f.a.c_2 data;
  public final d.d.a.u.a_2<e_2> b = new d.d.a.u.a_2<>();
  public final c_2 e = new c_2();
  public float i = 1;

  public b_2(d.f.a.c_2 data) {
    this.data = data;
  }

  e_2 expandToIndex(int index) {
    while (b.b <= index) b.add(null);
    return b.get(index);
  }

  e_2 entry(int track, String name, boolean loop) {
    Float duration = data.data.animations.get(name);
    if (duration == null) throw new IllegalArgumentException("Animation not found: " + name);
    e_2 entry = new e_2();
    entry.e = track;
    entry.animation = name;
    entry.loop = loop;
    entry.animationEnd = duration;
    return entry;
  }

  /** setAnimation. */
  public e_2 a(int track, String name, boolean loop) {
    e_2 entry = entry(track, name, loop);
    e_2 current = expandToIndex(track);
    boolean interrupt = true;
    if (current != null) {
      if (current.q == -1) {
        // Never applied: replace it rather than mix from it.
        b.set(track, current.c);
        e.a(current);
        a(current);
        current = current.c;
        interrupt = false;
      } else a(current);
    }
    a(track, entry, interrupt);
    e.a();
    return entry;
  }

  /** addAnimation: queued after the last entry of the track; delay <= 0 counts from the end of the previous one. */
  public e_2 a(int track, String name, boolean loop, float delay) {
    e_2 last = expandToIndex(track);
    if (last != null) while (last.b != null) last = last.b;
    e_2 entry = entry(track, name, loop);
    if (last == null) {
      a(track, entry, true);
      e.a();
    } else {
      last.b = entry;
      if (delay <= 0) {
        float duration = last.animationEnd;
        if (duration != 0) delay += last.loop ? duration * (1 + (int) (last.o / duration)) : Math.max(duration, last.o);
        else delay = last.o;
      }
    }
    entry.n = delay;
    return entry;
  }

  /** setCurrent. */
  public void a(int index, e_2 current, boolean interrupt) {
    e_2 from = expandToIndex(index);
    b.set(index, current);
    if (from != null) {
      current.c = from;
      current.u = 0;
    }
  }

  /** disposeNext. */
  public void a(e_2 entry) {
    entry.b = null;
  }

  /** updateMixingFrom: true once every entry mixed from is done. */
  public boolean b(e_2 to, float delta) {
    e_2 from = to.c;
    if (from == null) return true;
    boolean finished = b(from, delta);
    if (to.u > 0 && to.u >= to.mixDuration) {
      to.c = from.c;
      e.a(from);
      return finished;
    }
    from.l = from.m;
    from.p = from.q;
    from.o += delta * from.s;
    to.u += delta * to.s;
    return false;
  }

  /** apply(skeleton): records the animation and track times of every applied entry. */
  public void a(n skeleton) {
    for (int i = 0; i < b.b; i++) {
      e_2 current = b.get(i);
      if (current == null || current.n > 0) continue;
      for (e_2 entry = current; entry != null; entry = entry.c) {
        entry.m = entry.animationTime();
        entry.q = entry.o;
      }
    }
  }
}
