// Stand-in for the libGDX engine (scene2d InputEvent).
package d.d.a.t.a;

public class f_2 extends c_2 {
    static final int TOUCH_DOWN = 0, TOUCH_UP = 1, TOUCH_DRAGGED = 2, KEY_DOWN = 3, KEY_UP = 4, KEY_TYPED = 5;
    public int type, pointer, button;
    /** stage coordinates */
    public float stageX, stageY;

    f_2(int type) { this.type = type; }
}
