// Stand-in for the libGDX engine (scene2d InputListener): hands touch events to the callbacks in the listener actor's coordinates.
package d.d.a.t.a;

import d.d.a.s.k;

public class g_2 implements d_2 {
    @Override
    public boolean a(c_2 e) {
        if (!(e instanceof f_2)) return false;
        f_2 event = (f_2) e;
        if (event.type > f_2.TOUCH_DRAGGED) return false;
        k p = new k(event.stageX, event.stageY);
        if (event.listenerActor != null) event.listenerActor.stageToLocal(p);
        switch (event.type) {
            case f_2.TOUCH_DOWN: return a(event, p.a, p.b, event.pointer, event.button);
            case f_2.TOUCH_UP: b(event, p.a, p.b, event.pointer, event.button); return true;
            default: b(event, p.a, p.b, event.pointer); return true;
        }
    }

    /** touchDown */
    public boolean a(f_2 event, float x, float y, int pointer, int button) { return false; }

    /** touchUp */
    public void b(f_2 event, float x, float y, int pointer, int button) {}

    /** touchDragged */
    public void b(f_2 event, float x, float y, int pointer) {}
}
