// Stand-in for the libGDX engine (GLTexture: filter state only).
package d.d.a.q;

public abstract class g_2 {
    public m.a_2 minFilter = m.a_2.Nearest, magFilter = m.a_2.Nearest;

    /** setFilter */
    public void a(m.a_2 min, m.a_2 mag) { minFilter = min; magFilter = mag; }
}
