// Stand-in for the libGDX engine (Array: a = items, b = size).
package d.d.a.u;

import java.util.Iterator;

@SuppressWarnings("unchecked")
public class a_2<T> implements Iterable<T> {
    public T[] a;
    public int b;

    public a_2() { a = (T[]) new Object[16]; }
    public a_2(Class<?> type) { a = (T[]) java.lang.reflect.Array.newInstance(type, 16); }

    public void add(T v) {
        if (b == a.length) a = java.util.Arrays.copyOf(a, Math.max(8, b * 2));
        a[b++] = v;
    }
    public void insert(int i, T v) {
        add(v);
        System.arraycopy(a, i, a, i + 1, b - 1 - i);
        a[i] = v;
    }
    public T get(int i) {
        if (i >= b) throw new IndexOutOfBoundsException("index " + i + ", size " + b);
        return a[i];
    }
    public void set(int i, T v) {
        if (i >= b) throw new IndexOutOfBoundsException("index " + i + ", size " + b);
        a[i] = v;
    }
    public int indexOf(Object v) {
        for (int i = 0; i < b; i++) if (a[i] == v) return i;
        return -1;
    }
    /** indexOf(value, identity) */
    public int b(T v, boolean identity) {
        if (identity) return indexOf(v);
        for (int i = 0; i < b; i++) if (java.util.Objects.equals(a[i], v)) return i;
        return -1;
    }
    /**
     * contains and removeValue here take no identity flag and always compare with ==, whereas the
     * libGDX versions take one and use equals when it is false.
     */
    public boolean contains(Object v) { return indexOf(v) >= 0; }
    public T removeIndex(int i) {
        T v = get(i);
        System.arraycopy(a, i + 1, a, i, b - i - 1);
        a[--b] = null;
        return v;
    }
    public boolean removeValue(Object v) {
        int i = indexOf(v);
        if (i < 0) return false;
        removeIndex(i);
        return true;
    }
    public T first() {
        if (b == 0) throw new IllegalStateException("Array is empty.");
        return a[0];
    }
    public void clear() {
        java.util.Arrays.fill(a, 0, b, null);
        b = 0;
    }
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            int i;
            public boolean hasNext() { return i < b; }
            public T next() { return a[i++]; }
        };
    }
}
