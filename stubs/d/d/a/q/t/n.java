// Stand-in for the libGDX engine (ShaderProgram): nothing is compiled; it always reports success.
package d.d.a.q.t;

public class n implements d.d.a.u.g_2 {
    /** pedantic */
    public static boolean s = true;
    public final String vertex, fragment;
    /** isCompiled */
    public boolean b_4 = true;
    private final java.util.HashMap<String, Integer> uniforms = new java.util.HashMap<>();

    public n(String vertex, String fragment) {
        this.vertex = vertex;
        this.fragment = fragment;
    }
    /** log */
    public String q() { return ""; }
    /** begin */
    public void p() {}
    /** end */
    public void o() {}
    /** uniform location */
    public int b(String name) {
        Integer i = uniforms.get(name);
        if (i == null) uniforms.put(name, i = uniforms.size());
        return i;
    }
    public void a() {}
}
