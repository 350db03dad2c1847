// Stand-in for the libGDX engine (scene2d Actor); real scene graph, actions and hit-testing, no rendering.
package d.d.a.t.a;

import d.d.a.s.k;
import java.util.ArrayList;

public class b_2 {
    /** stage */
    public h_2 a;
    /** parent */
    public e_2 b_4;
    /** name */
    public String f;
    /** touchable */
    public i_2 g = i_2.enabled;
    /** visible */
    public boolean h = true;
    /** x, y, width, height, originX, originY, scaleX, scaleY, rotation */
    public float j_2, k, l, m_2, n_2, o_2, p_2 = 1, q = 1, r;
    /** color */
    public final d.d.a.q.a_2 s = new d.d.a.q.a_2(1, 1, 1, 1);
    final ArrayList<d_2> listenerList = new ArrayList<>(), captureList = new ArrayList<>();
    final ArrayList<a_2> actionList = new ArrayList<>();

    /** act: runs the actions; finished ones are removed */
    public void b(float delta) {
        for (int i = 0; i < actionList.size(); i++) {
            a_2 action = actionList.get(i);
            if (action.a(delta) && i < actionList.size()) {
                int at = actionList.get(i) == action ? i : actionList.indexOf(action);
                if (at >= 0) {
                    actionList.remove(at);
                    action.a((b_2) null);
                    if (at <= i) i--;
                }
            }
        }
    }

    /** draw: nothing is rendered */
    public void a(d.d.a.q.r.a_2 batch, float parentAlpha) {}

    /** hit: this actor if (x, y) in local coordinates lies inside it */
    public b_2 a(float x, float y, boolean touchable) {
        if (touchable && g != i_2.enabled) return null;
        if (!h) return null;
        return x >= 0 && x < l && y >= 0 && y < m_2 ? this : null;
    }

    /** isTouchable */
    public boolean A() { return g == i_2.enabled; }

    /** remove from the parent */
    public boolean B() { return b_4 != null && b_4.c(this); }

    /** addListener */
    public boolean a(d_2 listener) {
        if (listener == null) throw new IllegalArgumentException("listener cannot be null.");
        if (listenerList.contains(listener)) return false;
        listenerList.add(listener);
        return true;
    }

    /** clearListeners */
    public void y() { listenerList.clear(); captureList.clear(); }

    /** addAction */
    public void a(a_2 action) {
        action.a(this);
        actionList.add(action);
    }

    /** clearActions */
    public void x() {
        for (int i = actionList.size() - 1; i >= 0; i--) actionList.get(i).a((b_2) null);
        actionList.clear();
    }

    void setStageTree(h_2 stage) { a = stage; }

    /** setPosition */
    public void b(float x, float y) { j_2 = x; k = y; }

    /** setPosition(x, y, align) */
    public void a(float x, float y, int align) {
        if ((align & 16) != 0) x -= l; else if ((align & 8) == 0) x -= l / 2;
        if ((align & 2) != 0) y -= m_2; else if ((align & 4) == 0) y -= m_2 / 2;
        j_2 = x;
        k = y;
    }

    /** setX(x, align) */
    public void a(float x, int align) {
        if ((align & 16) != 0) x -= l; else if ((align & 8) == 0) x -= l / 2;
        j_2 = x;
    }

    /** setPosition, for int arguments (which would otherwise bind to setY(y, align)) */
    public void b(int x, int y) { b((float) x, (float) y); }

    /** setY(y, align) */
    public void b(float y, int align) {
        if ((align & 2) != 0) y -= m_2; else if ((align & 4) == 0) y -= m_2 / 2;
        k = y;
    }

    /** setX */
    public void g(float x) { j_2 = x; }

    /** setY */
    public void h(float y) { k = y; }

    /** moveBy */
    public void a(float x, float y) { j_2 += x; k += y; }

    /** setSize */
    public void d(float width, float height) {
        if (l == width && m_2 == height) return;
        l = width;
        m_2 = height;
        sizeChanged();
    }

    /** setWidth */
    public void f(float width) { d(width, m_2); }

    /** setHeight */
    public void d(float height) { d(l, height); }

    protected void sizeChanged() {}

    /** setOrigin(align) */
    public void a(int align) {
        n_2 = (align & 8) != 0 ? 0 : (align & 16) != 0 ? l : l / 2;
        o_2 = (align & 4) != 0 ? 0 : (align & 2) != 0 ? m_2 : m_2 / 2;
    }

    /** setScale(x, y) */
    public void c(float scaleX, float scaleY) { p_2 = scaleX; q = scaleY; }

    /** setRotation */
    public void e(float degrees) { r = degrees; }

    /** rotateBy */
    public void c(float degrees) { e(r + degrees); }

    /** setColor */
    public void a(d.d.a.q.a_2 color) { s.b(color); }

    /** setZIndex: moves this actor to the given index among its siblings */
    public boolean b(int index) {
        if (index < 0) throw new IllegalArgumentException("ZIndex cannot be < 0.");
        e_2 parent = b_4;
        if (parent == null) return false;
        d.d.a.u.f0<b_2> children = parent.t;
        if (children.b == 1) return false;
        index = Math.min(index, children.b - 1);
        if (children.get(index) == this) return false;
        if (!children.removeValue(this)) return false;
        children.insert(index, this);
        return true;
    }

    /** clipBegin: nothing to clip without rendering */
    public boolean b(float x, float y, float width, float height) { return width > 0 && height > 0; }

    /** clipEnd */
    public void z() {}

    /** parentToLocalCoordinates, in place */
    public k parentToLocal(k p) {
        float rot = r;
        if (rot == 0) {
            if (p_2 == 1 && q == 1) {
                p.a -= j_2;
                p.b -= k;
            } else {
                p.a = (p.a - j_2 - n_2) / p_2 + n_2;
                p.b = (p.b - k - o_2) / q + o_2;
            }
        } else {
            double rad = Math.toRadians(rot);
            float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
            float tox = p.a - j_2 - n_2, toy = p.b - k - o_2;
            p.a = (tox * cos + toy * sin) / p_2 + n_2;
            p.b = (tox * -sin + toy * cos) / q + o_2;
        }
        return p;
    }

    /** stageToLocalCoordinates, in place */
    public k stageToLocal(k p) {
        if (b_4 != null) b_4.stageToLocal(p);
        return parentToLocal(p);
    }

    /** fire: capture from the root down to this actor, then bubble up from it */
    void fireEvent(c_2 event) {
        // Unlike libGDX's Actor.fire, the event has no stop, cancel or bubbles flags to check, so
        // every capture listener from the root down and every bubbling listener up to the root
        // always runs, and nothing is returned.
        if (event.stage == null) event.stage = a;
        event.target = this;
        ArrayList<b_2> ancestors = new ArrayList<>();
        for (e_2 p = b_4; p != null; p = p.b_4) ancestors.add(p);
        for (int i = ancestors.size() - 1; i >= 0; i--) ancestors.get(i).notifyListeners(event, true);
        notifyListeners(event, true);
        notifyListeners(event, false);
        for (b_2 p : ancestors) p.notifyListeners(event, false);
    }

    /**
     * Listeners are copied before the loop, so one added or removed by a handler counts only from
     * the next event; unlike libGDX's notify, this returns nothing and does not fill in the
     * event's stage, which is left as the caller set it.
     */
    void notifyListeners(c_2 event, boolean capture) {
        ArrayList<d_2> list = capture ? captureList : listenerList;
        if (list.isEmpty()) return;
        event.listenerActor = this;
        event.capture = capture;
        for (d_2 listener : list.toArray(new d_2[0])) {
            if (listener.a(event)) {
                event.handled = true;
                if (event instanceof f_2 && ((f_2) event).type == f_2.TOUCH_DOWN && event.stage != null)
                    event.stage.addTouchFocus(listener, this, event.target, ((f_2) event).pointer, ((f_2) event).button);
            }
        }
    }
}
