// Stand-in for the libGDX engine (scene2d ui ScrollPane): lays its widget out, scrolls by drag and scrollTo; nothing is drawn.
package d.d.a.t.a.k;

public class d_2 extends d.d.a.t.a.e_2 {
    /** ScrollPaneStyle (nothing is drawn, so it is empty) */
    public static class d_3 {}

    private final d.d.a.t.a.b_2 widget;
    private float amountX, amountY, maxX;
    /** visualAmountX, maxY */
    public float S, X;
    private float visualY;
    /** disableX, disableY */
    public boolean w0, x0;
    /** flags set by the callers, kept only (j0 always false, e0 always true) */
    public boolean j0, e0;
    private boolean panning;

    public d_2(d.d.a.t.a.b_2 widget, d_3 style) {
        this.widget = widget;
        if (widget != null) b(widget);
        a(new d.d.a.t.a.g_2() {
            private float lastX, lastY, downX, downY;

            @Override
            public boolean a(d.d.a.t.a.f_2 event, float x, float y, int pointer, int button) {
                if (pointer != 0) return false;
                lastX = downX = x;
                lastY = downY = y;
                panning = false;
                return true;
            }

            @Override
            public void b(d.d.a.t.a.f_2 event, float x, float y, int pointer) {
                if (pointer != 0) return;
                if (!panning && (!w0 && maxX > 0 && Math.abs(x - downX) > 14 || !x0 && X > 0 && Math.abs(y - downY) > 14)) {
                    panning = true;
                    if (d_2.this.a != null) d_2.this.a.cancelTouchFocusExcept(this, d_2.this);
                }
                if (panning) {
                    if (!w0) amountX = S = clamp(amountX - (x - lastX), maxX);
                    if (!x0) amountY = visualY = clamp(amountY + (y - lastY), X);
                    place();
                }
                lastX = x;
                lastY = y;
            }

            @Override
            public void b(d.d.a.t.a.f_2 event, float x, float y, int pointer, int button) { panning = false; }
        });
    }

    private static float clamp(float v, float max) { return Math.max(0, Math.min(v, max)); }

    /** layout: sizes the widget to at least the pane and works out how far it can scroll */
    public void I() {
        if (widget == null) return;
        if (widget instanceof f_2) ((f_2) widget).layoutCells();
        float w = widget instanceof f_2 ? ((f_2) widget).prefWidth() : widget.l;
        float h = widget instanceof f_2 ? ((f_2) widget).prefHeight() : widget.m_2;
        w = w0 ? l : Math.max(l, w);
        h = x0 ? m_2 : Math.max(m_2, h);
        widget.d(w, h);
        if (widget instanceof f_2) ((f_2) widget).layoutCells();
        maxX = w - l;
        X = h - m_2;
        amountX = clamp(amountX, maxX);
        amountY = clamp(amountY, X);
        place();
    }

    private void place() {
        if (widget != null) widget.b(-S, visualY - X);
    }

    /** scrollTo(x, y, width, height): scrolls just far enough to show the rectangle (widget coordinates) */
    public void d(float x, float y, float width, float height) {
        I();
        float ax = amountX;
        if (x + width > ax + l) ax = x + width - l;
        if (x < ax) ax = x;
        amountX = clamp(ax, maxX);
        float ay = amountY;
        if (ay > X - y - height + m_2) ay = X - y - height + m_2;
        if (ay < X - y) ay = X - y;
        amountY = clamp(ay, X);
    }

    @Override
    protected void sizeChanged() { I(); }

    @Override
    public void b(float delta) {
        super.b(delta);
        I();
        if (!panning) {
            S = approach(S, amountX, delta);
            visualY = approach(visualY, amountY, delta);
        }
        place();
    }

    private static float approach(float v, float target, float delta) {
        if (v < target) return Math.min(target, v + Math.max(200 * delta, (target - v) * 7 * delta));
        if (v > target) return Math.max(target, v - Math.max(200 * delta, (v - target) * 7 * delta));
        return v;
    }

    /** hit: only inside the pane */
    @Override
    public d.d.a.t.a.b_2 a(float x, float y, boolean touchable) {
        if (x < 0 || x >= l || y < 0 || y >= m_2) return null;
        return super.a(x, y, touchable);
    }
}
