// Stand-in for the libGDX engine (AndroidPreferences over SharedPreferences: a = prefs, b = editor, null until a()).
package d.d.a.o.a;

import android.content.SharedPreferences;

public class r implements d.d.a.k {
    public final SharedPreferences a;
    public SharedPreferences.Editor b;

    public r(SharedPreferences prefs) { a = prefs; }

    /** ensure the editor */
    public void a() { if (b == null) b = a.edit(); }
    public boolean a(String key) { return a.getBoolean(key, false); }
    public boolean a(String key, boolean def) { return a.getBoolean(key, def); }
    public int a(String key, int def) { return a.getInt(key, def); }
    public int b(String key) { return a.getInt(key, 0); }
    public d.d.a.k b(String key, boolean v) { a(); b.putBoolean(key, v); return this; }
    public d.d.a.k b(String key, int v) { a(); b.putInt(key, v); return this; }
    /** flush */
    public void b() {
        if (b != null) {
            b.apply();
            b = null;
        }
    }
}
