/*
 * Replaces how the group's children are drawn: children with h set are drawn with alpha s.d_4
 * times parentAlpha, and when the y_2 rectangle is present each child's bounds are tested against
 * it. When x is false, the group's own position is set to 0, 0 and each child is shifted by the
 * group's offset for its draw, then both are restored. When x is true, children are drawn where
 * they are.
 */
package app.ui.guide;

import app.scene.actors.SceneActorBase;
import d.d.a.q.r.a_2;
import d.d.a.s.i_2;
import d.d.a.t.a.b_2;
import d.d.a.t.a.e_2;
import d.d.a.u.f0;

public class ScrollingGroup extends e_2 {

    @Override
    public void b(a_2 batch, float parentAlpha) {
        float groupX = j_2;
        float groupY = k;
        float alpha = s.d_4 * parentAlpha;
        f0 children = t;
        b_2[] actors = (b_2[]) children.g();
        i_2 actorVertexRectangle = y_2;
        int n = children.b;
        // A child is outside when actorX exceeds a + c or actorX + l falls below a, and likewise
        // on y with b, d_4 and m_2; with a 0 and c 480, a child at actorX 500 is outside.
        if (actorVertexRectangle != null) {
            float rectXMin = actorVertexRectangle.a;
            float rectXMax = rectXMin + actorVertexRectangle.c;
            float rectYMin = actorVertexRectangle.b;
            float rectYMax = rectYMin + actorVertexRectangle.d_4;

            if (!x) {
                g(0f);
                h(0f);
                // The bounds test reads the child's own coordinates before the group offset is
                // added. With the group at 100 and a child at 20, the child is drawn at 120 and
                // set back to 20, and the group returns to 100 after the loop.
                for (int i = 0; i < n; ++i) {
                    b_2 actor = actors[i];
                    if (!actor.h) continue;
                    float actorX = actor.j_2;
                    float actorY = actor.k;
                    // off-screen scene actors are notified, but every visible child is still drawn here
                    if (actorX > rectXMax || actorY > rectYMax || actorX + actor.l < rectXMin
                            || actorY + actor.m_2 < rectYMin) {
                        if (actor instanceof SceneActorBase) ((SceneActorBase) actor).isInteractable();
                    }
                    actor.g(actorX + groupX);
                    actor.h(actorY + groupY);
                    actor.a(batch, alpha);
                    actor.g(actorX);
                    actor.h(actorY);
                }
                g(groupX);
                h(groupY);
            } else {
                for (int i = 0; i < n; ++i) {
                    b_2 actor = actors[i];
                    if (!actor.h) continue;
                    float actorX = actor.j_2;
                    float actorY = actor.k;
                    // off-screen scene actors are drawn unless they report they can be skipped
                    if (actorX > rectXMax || actorY > rectYMax || actorX + actor.l < rectXMin
                            || actorY + actor.m_2 < rectYMin) {
                        // Outside the rectangle, a child that is not a SceneActorBase is skipped,
                        // and a SceneActorBase is drawn only when isInteractable() returns false.
                        if (!(actor instanceof SceneActorBase) || ((SceneActorBase) actor).isInteractable()) continue;
                    }
                    actor.a(batch, alpha);
                }
            }
        } else if (!x) {
            g(0f);
            h(0f);
            for (int i = 0; i < n; ++i) {
                b_2 actor = actors[i];
                if (!actor.h) continue;
                float actorX = actor.j_2;
                float actorY = actor.k;
                actor.g(actorX + groupX);
                actor.h(actorY + groupY);
                actor.a(batch, alpha);
                actor.g(actorX);
                actor.h(actorY);
            }
            g(groupX);
            h(groupY);
        } else {
            for (int i = 0; i < n; ++i) {
                b_2 actor = actors[i];
                if (!actor.h) continue;
                actor.a(batch, alpha);
            }
        }
        children.h();
    }
}
