// Stand-in for the libGDX engine (a camera: project a point through its combined matrix into a screen area).
package lib.engine.core.graphics;

import lib.engine.core.math.Matrix4;
import lib.engine.core.math.Vector3;

public class Viewport {
    public final Matrix4 combined = new Matrix4();

    /** project(world, viewportX, viewportY, viewportWidth, viewportHeight) */
    public Vector3 apply(Vector3 v, float x, float y, float w, float h) {
        v.mul(combined);
        return v.set(w * (v.x + 1) / 2 + x, h * (v.y + 1) / 2 + y, (v.z + 1) / 2);
    }
}
