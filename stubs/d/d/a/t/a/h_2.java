// Stand-in for the libGDX engine (scene2d Stage): root group, act, input routing through the viewport to listeners; nothing is rendered.
package d.d.a.t.a;

import d.d.a.s.k;
import java.util.ArrayList;

public class h_2 implements d.d.a.i_2, d.d.a.u.g_2 {
    /** viewport */
    public d.d.a.u.o0.a_2 a;
    /** root */
    public final e_2 d_4 = new e_2();
    final d.d.a.q.r.a_2 batch;
    b_2 keyboardFocus;
    private long lastAct;
    private final ArrayList<Object[]> touchFocus = new ArrayList<>();

    public h_2(d.d.a.u.o0.a_2 viewport, d.d.a.q.r.a_2 batch) {
        a = viewport;
        this.batch = batch;
        d_4.setStageTree(this);
        if (viewport.screenWidth == 0 && b.a.d.d.p.k != null) viewport.a(b.a.d.d.p.k.b_4, b.a.d.d.p.k.c, true);
    }

    /** dispose */
    @Override
    public void a() { q(); }

    /** addActor */
    public void a(b_2 actor) { d_4.b(actor); }

    /** act(delta) */
    public void b(float delta) { d_4.b(delta); }

    /** act(): the frame time (or the time since the last call without a backend), at most 1/30 s */
    public void p() {
        long now = System.nanoTime();
        float delta = b.a.d.d.p.k != null ? b.a.d.d.p.k.deltaTime : lastAct == 0 ? 0 : (now - lastAct) / 1e9f;
        lastAct = now;
        b(Math.min(delta, 1 / 30f));
    }

    /** clear */
    public void q() {
        u();
        d_4.x();
        d_4.y();
        d_4.E();
    }

    /** draw: visits the actors; nothing is rendered */
    public void r() {
        if (!d_4.h) return;
        batch.c();
        d_4.a(batch, 1);
        batch.d();
    }

    /** getKeyboardFocus */
    public b_2 s() { return keyboardFocus; }

    /** unfocusAll */
    public void u() {
        keyboardFocus = null;
        cancelTouchFocusExcept(null, null);
    }

    /** getWidth / getHeight (world size) */
    public float k() { return a.b; }
    public float j() { return a.c; }

    private f_2 event(int type, int screenX, int screenY, int pointer, int button) {
        k v = a.a(new k(screenX, screenY));
        f_2 e = new f_2(type);
        e.stage = this;
        e.stageX = v.a;
        e.stageY = v.b;
        e.pointer = pointer;
        e.button = button;
        return e;
    }

    /** touchDown: to the hit actor (capture from the root down, then bubbling up) */
    @Override
    public boolean a(int screenX, int screenY, int pointer, int button) {
        f_2 e = event(f_2.TOUCH_DOWN, screenX, screenY, pointer, button);
        k p = d_4.parentToLocal(new k(e.stageX, e.stageY));
        b_2 target = d_4.a(p.a, p.b, true);
        if (target == null) {
            if (d_4.g == i_2.enabled) d_4.fireEvent(e);
        } else target.fireEvent(e);
        return e.handled;
    }

    /** touchUp: to the listeners that took the touch down */
    @Override
    public boolean b(int screenX, int screenY, int pointer, int button) {
        return toFocus(event(f_2.TOUCH_UP, screenX, screenY, pointer, button), true);
    }

    /** touchDragged */
    @Override
    public boolean a(int screenX, int screenY, int pointer) {
        return toFocus(event(f_2.TOUCH_DRAGGED, screenX, screenY, pointer, 0), false);
    }

    private boolean toFocus(f_2 e, boolean up) {
        for (Object[] f : touchFocus.toArray(new Object[0][])) {
            if ((int) f[3] != e.pointer || up && (int) f[4] != e.button) continue;
            if (up && !touchFocus.remove(f)) continue;
            e.target = (b_2) f[2];
            e.listenerActor = (b_2) f[1];
            if (((d_2) f[0]).a(e)) e.handled = true;
        }
        return e.handled;
    }

    void addTouchFocus(d_2 listener, b_2 listenerActor, b_2 target, int pointer, int button) {
        touchFocus.add(new Object[] {listener, listenerActor, target, pointer, button});
    }

    /** sends a cancelled touch up to every touch focus but the given one */
    public void cancelTouchFocusExcept(d_2 listener, b_2 listenerActor) {
        for (Object[] f : touchFocus.toArray(new Object[0][])) {
            if (f[0] == listener && f[1] == listenerActor || !touchFocus.remove(f)) continue;
            cancel(f);
        }
    }

    private void cancel(Object[] f) {
        f_2 e = new f_2(f_2.TOUCH_UP);
        e.stage = this;
        e.stageX = e.stageY = Integer.MIN_VALUE;
        e.pointer = (int) f[3];
        e.button = (int) f[4];
        e.target = (b_2) f[2];
        e.listenerActor = (b_2) f[1];
        ((d_2) f[0]).a(e);
    }

    void actorRemoved(b_2 actor) {
        for (Object[] f : touchFocus.toArray(new Object[0][])) if (f[1] == actor && touchFocus.remove(f)) cancel(f);
        for (b_2 x = keyboardFocus; x != null; x = x.b_4) if (x == actor) { keyboardFocus = null; break; }
    }

    private boolean key(int type) {
        f_2 e = new f_2(type);
        e.stage = this;
        (keyboardFocus == null ? d_4 : keyboardFocus).fireEvent(e);
        return e.handled;
    }

    /** keyDown / keyUp / keyTyped */
    @Override
    public boolean c(int keycode) { return key(f_2.KEY_DOWN); }
    @Override
    public boolean a(int keycode) { return key(f_2.KEY_UP); }
    @Override
    public boolean a(char character) { return key(f_2.KEY_TYPED); }

    /** mouseMoved / scrolled: nothing listens */
    @Override
    public boolean b(int screenX, int screenY) { return false; }
    @Override
    public boolean b(int amount) { return false; }
}
