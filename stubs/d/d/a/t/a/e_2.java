// Stand-in for the libGDX engine (scene2d Group); real child list, act and hit-testing, no rendering.
package d.d.a.t.a;

import d.d.a.s.k;

public class e_2 extends b_2 {
    /** children */
    public final d.d.a.u.f0<b_2> t = new d.d.a.u.f0<>(b_2.class);
    /** transform */
    public boolean x = true;
    /** cullingArea */
    public d.d.a.s.i_2 y_2;

    @Override
    public void b(float delta) {
        super.b(delta);
        b_2[] actors = t.g();
        for (int i = 0, n = t.b; i < n; i++) actors[i].b(delta);
        t.h();
    }

    /**
     * The transform flag x is ignored: libGDX applies and resets the group's transform around
     * drawChildren when it is set, while this stub only visits the children.
     */
    @Override
    public void a(d.d.a.q.r.a_2 batch, float parentAlpha) { b(batch, parentAlpha); }

    /** drawChildren: visits the visible children; nothing is rendered */
    public void b(d.d.a.q.r.a_2 batch, float parentAlpha) {
        // The culling area y_2 is never checked, so every visible child is visited; libGDX skips
        // children outside it.
        parentAlpha *= s.d_4;
        b_2[] actors = t.g();
        for (int i = 0, n = t.b; i < n; i++) if (actors[i].h) actors[i].a(batch, parentAlpha);
        t.h();
    }

    @Override
    public b_2 a(float x, float y, boolean touchable) {
        if (touchable && g == i_2.disabled) return null;
        if (!h) return null;
        k p = new k();
        b_2[] actors = t.g();
        for (int i = t.b - 1; i >= 0; i--) {
            b_2 child = actors[i];
            if (!child.h) continue;
            child.parentToLocal(p.a(x, y));
            b_2 hit = child.a(p.a, p.b, touchable);
            if (hit != null) return hit;
        }
        return super.a(x, y, touchable);
    }

    /** addActor */
    public void b(b_2 actor) {
        if (actor.b_4 == this) return;
        if (actor.b_4 != null) actor.b_4.remove(actor, false);
        t.add(actor);
        actor.b_4 = this;
        actor.setStageTree(a);
    }

    /** removeActor */
    public boolean c(b_2 actor) { return remove(actor, true); }

    boolean remove(b_2 actor, boolean unfocus) {
        if (!t.removeValue(actor)) return false;
        if (unfocus && a != null) a.actorRemoved(actor);
        actor.b_4 = null;
        actor.setStageTree(null);
        return true;
    }

    /** clearChildren */
    public void E() {
        b_2[] actors = t.g();
        for (int i = 0, n = t.b; i < n; i++) {
            if (a != null) a.actorRemoved(actors[i]);
            actors[i].b_4 = null;
            actors[i].setStageTree(null);
        }
        t.h();
        t.clear();
    }

    @Override
    void setStageTree(h_2 stage) {
        super.setStageTree(stage);
        for (int i = 0; i < t.b; i++) t.get(i).setStageTree(stage);
    }
}
