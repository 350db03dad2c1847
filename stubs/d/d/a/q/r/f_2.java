// Stand-in for the libGDX engine (ParticleEffect): reads the ParticleEditor text file (emitters, delay, duration, count, images); nothing is drawn.
package d.d.a.q.r;

import d.d.a.u.a_2;

public class f_2 implements d.d.a.u.g_2 {
    /** emitters */
    public final a_2<g_2> a = new a_2<>();
    public final a_2<d.d.a.q.m> textures = new a_2<>();

    /** load(effectFile, imagesDir) */
    public void a(d.d.a.p.a_2 effectFile, d.d.a.p.a_2 imagesDir) {
        a.clear();
        String[] lines = effectFile.n().replace("\r", "").split("\n");
        g_2 e = null;
        String section = "";
        for (int i = 0; i < lines.length; i++) {
            String t = lines[i].trim();
            if (i + 1 < lines.length && lines[i + 1].trim().equals("- Delay -") && !t.startsWith("-")) {
                e = new g_2();
                e.name = t;
                a.add(e);
                continue;
            }
            if (e == null) continue;
            if (t.startsWith("- ") && t.endsWith(" -")) {
                section = t;
                continue;
            }
            if (section.startsWith("- Image Path")) {
                if (t.isEmpty()) section = "";
                else {
                    String name = t.replace('\\', '/');
                    e.imagePaths.add(name);
                    // Each image path loads its own texture, even when a name repeats; libGDX
                    // loads one texture per distinct image name.
                    textures.add(new d.d.a.q.m(imagesDir.child(name.substring(name.lastIndexOf('/') + 1))));
                }
                continue;
            }
            int c = t.indexOf(':');
            if (c < 0) continue;
            String key = t.substring(0, c).trim(), value = t.substring(c + 1).trim();
            if (section.equals("- Delay -") && key.equals("lowMin")) e.delay = Float.parseFloat(value);
            else if (section.equals("- Duration -") && key.equals("lowMin")) e.duration = Float.parseFloat(value);
            else if (section.equals("- Count -") && key.equals("max")) e.maxParticleCount = Integer.parseInt(value);
            else if (key.equals("continuous")) e.F = Boolean.parseBoolean(value);
            else if (key.equals("attached")) e.J = Boolean.parseBoolean(value);
            else if (key.equals("additive")) e.c0 = Boolean.parseBoolean(value);
            else if (key.equals("premultipliedAlpha")) e.d0 = Boolean.parseBoolean(value);
        }
    }

    /** setPosition */
    public void a(float x, float y) {
        for (g_2 e : a) { e.x = x; e.y = y; }
    }
    /** update */
    public void b(float delta) { for (g_2 e : a) e.update(delta); }
    /** the longest emitter duration, ms */
    public float duration() {
        float d = 0;
        for (g_2 e : a) d = Math.max(d, e.delay + e.duration);
        return d;
    }
    public boolean isComplete() {
        for (g_2 e : a) if (!e.complete) return false;
        return true;
    }
    /** dispose */
    public void a() { for (d.d.a.q.m t : textures) t.a(); }
}
