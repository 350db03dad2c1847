// Stand-in for the libGDX engine (Pixmap; only its Format c_2 is used).
package d.d.a.q;

public class j {
    public enum c_2 { Alpha, Intensity, LuminanceAlpha, RGB565, RGBA4444, RGB888, RGBA8888 }
}
