// Stand-in for the libGDX engine (scene2d ClickListener): clicked on a touch up over the actor, or within the tap square of the touch down.
package d.d.a.t.a.l;

import d.d.a.t.a.b_2;
import d.d.a.t.a.f_2;

public class d_2 extends d.d.a.t.a.g_2 {
    private static final float TAP_SQUARE = 14;
    private float downX = -1, downY = -1;
    private int pressedPointer = -1, pressedButton = -1;
    private boolean pressed;

    /** touchDown */
    @Override
    public boolean a(f_2 event, float x, float y, int pointer, int button) {
        if (pressed || pointer == 0 && button != 0) return false;
        pressed = true;
        pressedPointer = pointer;
        pressedButton = button;
        downX = x;
        downY = y;
        return true;
    }

    /** touchDragged: leaving the actor and the tap square ends the tap */
    @Override
    public void b(f_2 event, float x, float y, int pointer) {
        if (pointer != pressedPointer) return;
        pressed = over(event.listenerActor, x, y);
        if (!pressed) downX = downY = -1;
    }

    /** touchUp */
    @Override
    public void b(f_2 event, float x, float y, int pointer, int button) {
        if (pointer != pressedPointer) return;
        boolean click = pressed && over(event.listenerActor, x, y) && !(pointer == 0 && button != pressedButton);
        pressed = false;
        pressedPointer = pressedButton = -1;
        if (click) b(event, x, y);
    }

    /** clicked */
    public void b(f_2 event, float x, float y) {}

    private boolean over(b_2 actor, float x, float y) {
        b_2 hit = actor == null ? null : actor.a(x, y, true);
        for (b_2 p = hit; p != null; p = p.b_4) if (p == actor) return true;
        return downX != -1 && Math.abs(x - downX) < TAP_SQUARE && Math.abs(y - downY) < TAP_SQUARE;
    }
}
