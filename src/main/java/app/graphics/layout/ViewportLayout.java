/*
 * Keeps an integer viewport rectangle and a Viewport, and maps points built from an i_2 through a
 * matrix and that viewport into another i_2.
 */
package app.graphics.layout;

import lib.engine.core.math.Matrix4;

import lib.engine.core.graphics.Viewport;
import d.d.a.s.i_2;
import lib.engine.core.math.Vector3;
import lib.engine.core.scene.ui.widgets.BlankPanel;

public class ViewportLayout {
    public float originX;
    public float originY;
    public int viewportHeight;
    public int viewportWidth;
    public int viewportX;
    public int viewportY;
    public Viewport viewport;
    public final Vector3 scratch = new Vector3();
    public float scaleX;
    public float scaleY;
    public float x;
    public float y;

    public ViewportLayout(float scaleX, float scaleY){
        this.x = scaleX;
        this.y = scaleY;
        this.originX = 0.0F;
        this.originY = 0.0F;
        this.viewport = new Viewport();
    }

    /**
     * boundsOut is only read and tmp receives the result. The points (a, b) and (a + c, b + d_4)
     * are each multiplied by transform and passed to viewport.apply with this layout's viewport
     * fields. tmp gets the first mapped point in a and b and the difference of the two in c and
     * d_4, e.g. mapped (10, 20) and (110, 70) give 10, 20, 100, 50.
     */
    public void computeBounds(Matrix4 transform, i_2 boundsOut, i_2 tmp) {
        Viewport viewport = this.viewport;
        float ox = (float)this.viewportX;
        float oy = (float)this.viewportY;
        float ow = (float)this.viewportWidth;
        float oh = (float)this.viewportHeight;
        // BlankPanel.tmp is one static Vector3 reused for both points, so the first point is
        // copied out before the second overwrites it.
        BlankPanel.tmp.set(boundsOut.a, boundsOut.b, 0.0f);
        BlankPanel.tmp.mul(transform);
        viewport.apply(BlankPanel.tmp, ox, oy, ow, oh);
        tmp.a = BlankPanel.tmp.x;
        tmp.b = BlankPanel.tmp.y;
        BlankPanel.tmp.set(boundsOut.a + boundsOut.c, boundsOut.b + boundsOut.d_4, 0.0f);
        BlankPanel.tmp.mul(transform);
        viewport.apply(BlankPanel.tmp, ox, oy, ow, oh);
        tmp.c = BlankPanel.tmp.x - tmp.a;
        tmp.d_4 = BlankPanel.tmp.y - tmp.b;
    }
}
