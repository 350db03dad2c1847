// Stand-in for the libGDX engine (SnapshotArray: g() begin returns a stable copy of the items, h() end).
package d.d.a.u;

public class f0<T> extends a_2<T> {
    private T[] snapshot;

    public f0(Class<?> type) { super(type); }

    /** begin: a copy of the items (same element class) that stays valid while the array changes */
    public T[] g() {
        snapshot = java.util.Arrays.copyOf(a, a.length);
        return snapshot;
    }
    /** end */
    public void h() { snapshot = null; }
}
