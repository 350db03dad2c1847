package app.graphics.layout;

import com.badlogic.gdx.math.Matrix4;

import lib.engine.core.graphics.Viewport;
import lib.engine.core.math.Rectangle;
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

    /**
     * The constructor arguments go into x and y, while scaleX and scaleY stay 0.
     */
    public ViewportLayout(float scaleX, float scaleY){
        this.x = scaleX;
        this.y = scaleY;
        this.originX = 0.0F;
        this.originY = 0.0F;
        this.viewport = new Viewport();
    }

    /**
     * Projects the bottom-left and top-right corners of boundsOut through transform and the
     * viewport into tmp. boundsOut is only read.
     */
    public void computeBounds(Matrix4 transform, Rectangle boundsOut, Rectangle tmp) {
        Viewport viewport = this.viewport;
        float ox = (float)this.viewportX;
        float oy = (float)this.viewportY;
        float ow = (float)this.viewportWidth;
        float oh = (float)this.viewportHeight;
        // Reuses the shared static BlankPanel.tmp, so each corner is read out before the vector is
        // set again.
        BlankPanel.tmp.set(boundsOut.x, boundsOut.y, 0.0f);
        BlankPanel.tmp.mul(transform);
        viewport.apply(BlankPanel.tmp, ox, oy, ow, oh);
        tmp.x = BlankPanel.tmp.x;
        tmp.y = BlankPanel.tmp.y;
        BlankPanel.tmp.set(boundsOut.x + boundsOut.width, boundsOut.y + boundsOut.height, 0.0f);
        BlankPanel.tmp.mul(transform);
        viewport.apply(BlankPanel.tmp, ox, oy, ow, oh);
        // Size is the difference of the projected corners. For example, (10, 20) and (110, 70)
        // give 100 by 50.
        tmp.width = BlankPanel.tmp.x - tmp.x;
        tmp.height = BlankPanel.tmp.y - tmp.y;
    }
}
