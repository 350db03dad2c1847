// Stand-in for the libGDX engine (Screen, as an adapter class with empty methods).
package d.d.a;

public class l {
    /** show */
    public void d() {}
    /** hide */
    public void a() {}
    /** render(delta) */
    public void a(float delta) {}
    /** resize */
    public void a(int width, int height) {}
    /** pause */
    public void b() {}
    /** resume */
    public void c() {}
}
