// Stand-in for the libGDX engine (ExtendViewport: b,c = world width/height; screen <-> world mapping, no camera).
package d.d.a.u.o0;

import d.d.a.s.k;

public class a_2 {
    /** world width / height (extended to the screen's aspect ratio by update) */
    public float b, c;
    /** minimum world size as constructed */
    public final float minWidth, minHeight;
    /** screen area in pixels, and the full screen height (for y-down input) */
    public int screenX, screenY, screenWidth, screenHeight, fullHeight;

    public a_2(float minWorldWidth, float minWorldHeight) {
        minWidth = b = minWorldWidth;
        minHeight = c = minWorldHeight;
    }

    /** getWorldHeight */
    public float f() { return c; }

    /** update(screenWidth, screenHeight, centerCamera) */
    public void a(int w, int h, boolean center) {
        float scale = Math.min(w / minWidth, h / minHeight);
        float vw = minWidth * scale, vh = minHeight * scale;
        b = minWidth;
        c = minHeight;
        if (vw < w) b += (w - vw) / scale;
        else if (vh < h) c += (h - vh) / scale;
        screenX = 0; screenY = 0; screenWidth = w; screenHeight = h; fullHeight = h;
    }

    /** unproject: screen pixels (y down) -> world units (y up), in place */
    public k a(k v) {
        if (screenWidth == 0 || screenHeight == 0) return v;
        v.a = (v.a - screenX) * b / screenWidth;
        v.b = (fullHeight - v.b - screenY) * c / screenHeight;
        return v;
    }

    /** project: world units (y up) -> screen pixels (y down), in place */
    public k b(k v) {
        if (b == 0 || c == 0) return v;
        v.a = v.a * screenWidth / b + screenX;
        v.b = fullHeight - (v.b * screenHeight / c + screenY);
        return v;
    }
}
