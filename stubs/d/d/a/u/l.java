// Stand-in for the libGDX engine (IntArray: b = size).
package d.d.a.u;

public class l {
    public int[] d = new int[16];
    public int b;

    public void a(int v) { a(b, v); }
    public void a(int index, int v) {
        // Capacity doubles here; libGDX grows it by 1.75 times, to at least 8.
        if (b == d.length) d = java.util.Arrays.copyOf(d, b * 2);
        System.arraycopy(d, index, d, index + 1, b - index);
        d[index] = v;
        b++;
    }
    /** pop */
    public int a() { return d[--b]; }
    public int c(int i) {
        if (i >= b) throw new IndexOutOfBoundsException("index " + i + ", size " + b);
        return d[i];
    }
}
