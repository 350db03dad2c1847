/*
 * Size type with one shared ZERO instance built from (0, 0).
 */
package ads.mediation;

public class IntSize {
    public static final IntSize ZERO = new IntSize(0, 0);

    public IntSize(int i, int j) {}
}
