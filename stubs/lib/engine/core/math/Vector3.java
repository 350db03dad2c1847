// Stand-in for the libGDX engine (Vector3).
package lib.engine.core.math;

public class Vector3 {
    public float x, y, z;

    public Vector3 set(float x, float y, float z) {
        this.x = x; this.y = y; this.z = z;
        return this;
    }
    /** multiplies by a matrix, with perspective divide */
    public Vector3 mul(Matrix4 m) {
        float[] v = m.val;
        float w = x * v[3] + y * v[7] + z * v[11] + v[15];
        return set((x * v[0] + y * v[4] + z * v[8] + v[12]) / w, (x * v[1] + y * v[5] + z * v[9] + v[13]) / w,
                (x * v[2] + y * v[6] + z * v[10] + v[14]) / w);
    }
}
