// Stand-in for the libGDX engine (Matrix4, column-major 4x4; identity at start).
package lib.engine.core.math;

public class Matrix4 {
    public final float[] val = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
}
