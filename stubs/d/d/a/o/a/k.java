// Stand-in for the libGDX engine (AndroidGraphics: b_4 = width, c = height in pixels; frame timing).
package d.d.a.o.a;

public class k {
    public int b_4, c;
    public float density, deltaTime;
    public long frameId;

    public k(int width, int height, float density) {
        b_4 = width;
        c = height;
        this.density = density;
    }
}
