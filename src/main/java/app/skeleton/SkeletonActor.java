/*
 * Wraps a skeleton n and its d.f.a.b_2 state in a d.d.a.t.a.b_2 subclass. b(delta) advances the
 * state's tracks and then calls animationState.a(skeleton). a(batch, parentAlpha) copies bone and
 * slot values and draws through the s held in the batch field. a(x, y, withChildren) hit-tests the
 * bones listed in boneNames and stores the matching index in hitIndex. The input listener then
 * forwards events to the entry of listeners at that index, so listeners is read in parallel with
 * boneNames.
 */
package app.skeleton;

import d.d.a.s.i_2;
import d.d.a.s.k;
import d.d.a.t.a.f_2;
import d.d.a.t.a.l.d_2;
import d.f.a.n;
import d.f.a.q;
import d.f.a.s;
import d.f.a.u;
import d.f.a.y;
import d.f.a.z.j;

import java.util.ArrayList;
import java.util.HashMap;

public class SkeletonActor extends d.d.a.t.a.b_2 {

  // <editor-fold desc="VARIABLES">
  public n skeleton;
  public d.f.a.b_2 animationState;

  public ArrayList<String> boneNames = new ArrayList<>();
  public boolean debugDraw;

  public d.d.a.t.a.l.d_2 inputListener;
  public ArrayList<d_2> listeners = new ArrayList<>();
  public HashMap<String, k> boundsByName = new HashMap<>();
  public s batch;

  public float[] scratchVertices = new float[8];
  public i_2 bounds = new i_2();
  /**
   * Holds the index from the latest hit test, or -1 when that test found nothing.
   */
  public int hitIndex = -1;
  public k tmpPoint = new k();
  // </editor-fold>

  // <editor-fold desc="CONSTRUCTORS">
  public SkeletonActor(s batch, q skeletonData) {
    this.batch = batch;
    skeleton = new n(skeletonData);

    d.f.a.c_2 stateData = new d.f.a.c_2(skeletonData);
    animationState = new d.f.a.b_2(stateData);

    // A hit whose listener entry is null still returns true, so the event counts as handled with
    // nobody notified. No hit returns false.
    a(inputListener = new d_2() {
      @Override
      public boolean a(f_2 event, float x, float y, int pointer, int button) {
        if (hitIndex >= 0 && hitIndex < listeners.size()) {
          d_2 listener = listeners.get(hitIndex);
          if (listener == null) return true;
          listener.a(event, x, y, pointer, button);
          return true;
        }
        return false;
      }

      @Override
      public void b(f_2 event, float x, float y, int pointer, int button) {
        if (hitIndex >= 0 && hitIndex < listeners.size()) {
          d_2 listener = listeners.get(hitIndex);
          if (listener == null) return;
          listener.b(event, x, y, pointer, button);
        }
      }

      @Override
      public void b(f_2 event, float x, float y) {
        if (hitIndex >= 0 && hitIndex < listeners.size()) {
          d_2 listener = listeners.get(hitIndex);
          if (listener == null) return;
          listener.b(event, x, y);
        }
      }
    });
  }

  public SkeletonActor(s batch, SkeletonBundle bundle) {
    this.batch = batch;

    // The actor keeps the bundle's own skeleton and state, so changes made through either one are
    // seen by both.
    skeleton = bundle.skeleton;
    animationState = bundle.animationState;

    a(inputListener = new d_2() {
      @Override
      public boolean a(f_2 event, float x, float y, int pointer, int button) {
        if (hitIndex >= 0 && hitIndex < listeners.size()) {
          d_2 listener = listeners.get(hitIndex);
          if (listener == null) return true;
          listener.a(event, x, y, pointer, button);
          return true;
        }
        return false;
      }

      @Override
      public void b(f_2 event, float x, float y, int pointer, int button) {
        if (hitIndex >= 0 && hitIndex < listeners.size()) {
          d_2 listener = listeners.get(hitIndex);
          if (listener == null) return;
          listener.b(event, x, y, pointer, button);
        }
      }

      @Override
      public void b(f_2 event, float x, float y) {
        if (hitIndex >= 0 && hitIndex < listeners.size()) {
          d_2 listener = listeners.get(hitIndex);
          if (listener == null) return;
          listener.b(event, x, y);
        }
      }
    });
  }
  // </editor-fold>

  @Override
  public d.d.a.t.a.b_2 a(float x, float y, boolean withChildren) {
    d.d.a.u.a_2 slots = skeleton.j;

    hitIndex = -1;

    // Bones are tested in boneNames order, and the first box containing the point wins.
    for (int boneIndex = 0; boneIndex < boneNames.size(); boneIndex++) {
      String name = boneNames.get(boneIndex);
      d.f.a.e_2 bone = skeleton.a(name);
      j sprite = null;
      // Among the slots whose c is this bone, the last one holding a j attachment supplies the
      // sprite.
      for (int i = 0; i < slots.b; i++) {
        u slot = (u) slots.get(i);
        if (slot.c != bone) continue;
        d.f.a.z.b_2 attachment = slot.a;
        if (attachment != null) {
          if (attachment instanceof j) sprite = (j) attachment;
        }
      }
      if (sprite != null) {
        // Writes the sprite's four corners under the bone's transform into scratchVertices, then
        // takes their axis-aligned bounding box.
        sprite.a(bone, scratchVertices, 0, 2);

        float[] v = scratchVertices;

        i_2 bounds = this.bounds;

        float minX = v[0];
        float minY = v[1];
        float maxX = v[0];
        float maxY = v[1];
        for (int t = 2, o = v.length; t < o; t = t + 2) {
          if (minX > v[t])
            minX = v[t];
          if (minY > v[t + 1])
            minY = v[t + 1];
          if (maxX < v[t])
            maxX = v[t];
          if (maxY < v[t + 1])
            maxY = v[t + 1];
        }

        bounds.a = minX;
        bounds.b = minY;
        bounds.c = (maxX - minX);
        bounds.d_4 = (maxY - minY);

        // Move the bounds into the actor's local coordinates
        bounds.a = bounds.a - j_2;
        bounds.b = bounds.b - k;

        // Scales the box about its centre. Example: a 40 by 30 box at (10, 20) with scale (1.5, 2)
        // becomes 60 by 60 at (0, 5).
        if (boundsByName.containsKey(name)) {
          k boundsScale = boundsByName.get(name);

          float boundsWidth = bounds.c * boundsScale.a;
          float boundsHeight = bounds.d_4 * boundsScale.b;

          bounds.a(bounds.a - (boundsWidth - bounds.c) / 2, bounds.b - (boundsHeight - bounds.d_4) / 2, boundsWidth, boundsHeight);
        }

        tmpPoint.a = x;
        tmpPoint.b = y;
        if (bounds.a(tmpPoint)) {
          hitIndex = boneIndex;
          return this;
        }
      }
    }
    return super.a(x, y, withChildren);
  }

  @Override
  public void b(float delta) {
    super.b(delta);
    d.f.a.b_2 state = animationState;
    // Each track's step is its own s times the state's i, the value that setTimeScale stores.
    float scaledDelta = delta * state.i;
    int trackCount = state.b.b;
    // Advance every track by the scaled delta
    tracks:
    for (int i = 0; i < trackCount; i++) {
      d.f.a.b_2.e_2 current = state.b.get(i);
      if (current != null) {
        current.l = current.m;
        current.p = current.q;
        float currentDelta = current.s * scaledDelta;
        float delay = current.n;
        // A positive n is counted down first. The track is skipped until n runs out, and only the
        // overshoot is used: n = 0.01 and a step of 0.016 leave -0.006, so the track advances by
        // 0.006.
        if (delay > 0) {
          current.n = delay - currentDelta;
          float remaining = current.n;
          if (remaining > 0) {
            continue;
          }
          currentDelta = -remaining;
          current.n = 0;
        }
        d.f.a.b_2.e_2 next = current.b;
        // Once p passes next.n, next is handed to state.a(i, next, true) and starts at its own
        // scaled step plus that overshoot. u is advanced on each entry of next's c chain that has
        // a further c entry.
        if (next != null) {
          float nextTime = current.p - next.n;
          if (nextTime >= 0) {
            next.n = 0;
            next.o = next.s * scaledDelta + nextTime;
            current.o += currentDelta;
            state.a(i, next, true);
            while (true) {
              d.f.a.b_2.e_2 from = next.c;
              if (from == null) {
                continue tracks;
              }
              next.u += currentDelta;
              next = from;
            }
          }
        } else if (current.p >= current.r && current.c == null) {
          state.b.set(i, null);
          state.e.a(current);
          state.a(current);
          continue;
        }
        // When state.b returns true, the whole c chain is detached and each of its entries is
        // passed to state.e.a.
        if (current.c != null && state.b(current, scaledDelta)) {
          d.f.a.b_2.e_2 from = current.c;
          current.c = null;
          for (; from != null; from = from.c) {
            state.e.a(from);
          }
        }
        current.o += currentDelta;
      }
    }
    state.e.a();
    animationState.a(skeleton);
    skeleton.o = this.j_2;
    skeleton.p = k;
  }

  @Override
  public void a(d.d.a.q.r.a_2 batch, float parentAlpha) {
    d.d.a.q.a_2 color = skeleton.b;
    // color.d_4 and the batch's j() and l() values are saved here and given back at the end, so
    // parentAlpha only scales this draw.
    float color2 = color.d_4;

    color.d_4 *= parentAlpha;
    int oldDst = batch.j();
    int oldSrc = batch.l();

    // Replaces the j_2 and k values that b(delta) stored with ones shifted by half of l and half
    // of m_2.
    skeleton.o = this.j_2 + l / 2.0f;
    skeleton.p = k + m_2 / 2.0f;
    d.d.a.u.a_2 bones = skeleton.n;
    // Each bone gets h and i from y and z, and c through g from p_2, q, r, s and t, and has b_4
    // set true; then a() runs on every slot of skeleton.m.
    for (int i = 0, n = bones.b; i < n; i++) {
      d.f.a.e_2 bone = (d.f.a.e_2) bones.get(i);
      bone.h = bone.y;
      bone.i = bone.z;

      bone.c = bone.p_2;
      bone.d_4 = bone.q;
      bone.e = bone.r;
      bone.f = bone.s;
      bone.g = bone.t;
      bone.b_4 = true;
    }
    d.d.a.u.a_2 slots = skeleton.m;
    for (int i = 0, n = slots.b; i < n; i++) {
      y slot = (y) slots.get(i);
      slot.a();
    }

    if (debugDraw) {
      batch.flush();
      b(j_2, k, l, m_2);
      // The cast selects the s.a overload for a d.d.a.q.r.j batch. In debug mode, the batch is
      // flushed before and after the draw, which is wrapped by b(j_2, k, l, m_2) and z().
      if (batch instanceof d.d.a.q.r.j)
        this.batch.a((d.d.a.q.r.j) batch, skeleton);
      else
        this.batch.a(batch, skeleton);
      batch.flush();
      z();
    } else if (batch instanceof d.d.a.q.r.j)
      this.batch.a((d.d.a.q.r.j) batch, skeleton);
    else
      this.batch.a(batch, skeleton);
    batch.a(oldSrc, oldDst);
    color.d_4 = color2;
  }

  public n getSkeleton() {
    return skeleton;
  }

  @Override
  public void c(float xValue, float yValue) {
    this.p_2 = xValue;
    this.q = yValue;
    // Mirrors both values into skeleton.g and skeleton.h, so the actor and the skeleton hold the
    // same pair.
    skeleton.g = xValue;
    skeleton.h = yValue;
  }

  public void setTimeScale(float timeScale) {
    animationState.i = timeScale;
  }
}
