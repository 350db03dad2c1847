// Stand-in for the libGDX engine (Application, the type of Gdx.app = p.j_2).
package d.d.a;

public interface a {
    /** getPreferences(name) */
    k a(String name);
    /** exit */
    void a();
    void log(String tag, String message);
    /** the Android API level */
    int getVersion();
    /** run on the render (main) thread before the next frame */
    void postRunnable(Runnable r);
}
