// Stand-in for the libGDX engine (GL20); every call does nothing.
package d.d.a.q;

public class f_2 {
    public void glClearColor(float r, float g, float b, float a) {}
    public void glClear(int mask) {}
    public void glUniform1f(int location, float x) {}
}
