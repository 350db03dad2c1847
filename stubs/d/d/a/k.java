// Stand-in for the libGDX engine (Preferences).
package d.d.a;

public interface k {
    boolean a(String key);
    boolean a(String key, boolean def);
    int a(String key, int def);
    int b(String key);
    k b(String key, boolean value);
    k b(String key, int value);
    /** flush */
    void b();
}
