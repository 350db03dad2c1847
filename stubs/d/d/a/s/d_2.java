// Stand-in for the libGDX engine (Interpolation curves; apply = a(float)).
package d.d.a.s;

public abstract class d_2 {
    /** linear */
    public static final d_2 a = new d_2() { public float a(float t) { return t; } };
    /** sine, smooth in and out */
    public static final d_2 d_4 = new d_2() { public float a(float t) { return (1 - (float) Math.cos(t * Math.PI)) / 2; } };
    /** fade (smootherstep) */
    public static final d_2 e = new d_2() { public float a(float t) { return t * t * t * (t * (t * 6 - 15) + 10); } };
    /** swing in (scale 2) */
    public static final d_2 f = new d_2() { public float a(float t) { return t * t * (3 * t - 2); } };
    /** swing out (scale 2) */
    public static final d_2 g = new d_2() { public float a(float t) { t--; return t * t * (3 * t + 2) + 1; } };

    public abstract float a(float t);
    public float a(float start, float end, float t) { return start + (end - start) * a(t); }
}
