// Stand-in for the libGDX engine (Disposable: a() = dispose).
package d.d.a.u;

public interface g_2 {
    void a();
}
