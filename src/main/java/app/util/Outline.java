package app.util;

/** Layout helper for labels. */
public class Outline {
    /** x that centres the label on centreX (divisor 2). */
    public static float centeredX(d.d.a.t.a.k.c_2 label, float divisor, float centreX) {
        return centreX - label.s() / divisor;
    }
}
