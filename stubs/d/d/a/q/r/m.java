// Stand-in for the libGDX engine (TextureAtlas): parses the libGDX text .atlas format; page textures carry sizes only.
package d.d.a.q.r;

import d.d.a.u.a_2;
import java.util.HashMap;

public class m implements d.d.a.u.g_2 {
    /** AtlasRegion: h index, i name, j/k offset, l/m packed size, n/o original size, p rotate */
    public static class b_2 extends n {
        public int h = -1;
        public String i;
        public float j, k;
        public int l, m, n, o;
        public boolean p;
        public int[] splits, pads;

        public b_2(d.d.a.q.m texture, int x, int y, int width, int height) { super(texture, x, y, width, height); }
    }

    public final a_2<d.d.a.q.m> textures = new a_2<>();
    public final a_2<b_2> regions = new a_2<>();

    public m(d.d.a.p.a_2 packFile) { this(packFile, packFile.parent()); }

    public m(d.d.a.p.a_2 packFile, d.d.a.p.a_2 imagesDir) {
        String[] lines = packFile.n().replace("\r", "").split("\n");
        d.d.a.q.m page = null;
        String pageName = null;
        HashMap<String, String[]> pageKv = new HashMap<>();
        String regionName = null;
        HashMap<String, String[]> kv = new HashMap<>();
        boolean expectPage = true;
        for (int li = 0; li <= lines.length; li++) {
            String line = li < lines.length ? lines[li] : "";
            String t = line.trim();
            boolean header = !t.isEmpty() && t.indexOf(':') < 0;
            if ((t.isEmpty() || header) && regionName != null) {
                addRegion(page, regionName, kv);
                regionName = null;
            }
            if (t.isEmpty()) {
                expectPage = true;
                continue;
            }
            if (header) {
                if (expectPage) {
                    pageName = t;
                    pageKv.clear();
                    page = null;
                    expectPage = false;
                } else {
                    // A page gets a texture only once a region follows it; libGDX loads a texture
                    // for every page.
                    if (page == null) page = page(imagesDir.child(pageName), pageKv);
                    regionName = t;
                    kv.clear();
                }
                continue;
            }
            int c = t.indexOf(':');
            String[] v = t.substring(c + 1).split(",");
            for (int i = 0; i < v.length; i++) v[i] = v[i].trim();
            (regionName != null ? kv : pageKv).put(t.substring(0, c).trim(), v);
        }
    }

    private d.d.a.q.m page(d.d.a.p.a_2 file, HashMap<String, String[]> kv) {
        String[] size = kv.get("size");
        String[] fmt = kv.get("format");
        d.d.a.q.j.c_2 format = fmt == null ? d.d.a.q.j.c_2.RGBA8888 : d.d.a.q.j.c_2.valueOf(fmt[0]);
        // With a size entry the page image is never read, and the filter and repeat entries are
        // ignored, where libGDX applies them to the texture.
        d.d.a.q.m t = size != null ? new d.d.a.q.m(i(size, 0), i(size, 1), format) : new d.d.a.q.m(file, format, false);
        textures.add(t);
        return t;
    }

    private static int i(String[] v, int k) { return Integer.parseInt(v[k]); }

    private void addRegion(d.d.a.q.m page, String name, HashMap<String, String[]> kv) {
        int x, y, w, h;
        String[] b = kv.get("bounds");
        if (b != null) {
            x = i(b, 0); y = i(b, 1); w = i(b, 2); h = i(b, 3);
        } else {
            String[] xy = kv.get("xy"), size = kv.get("size");
            x = i(xy, 0); y = i(xy, 1); w = i(size, 0); h = i(size, 1);
        }
        String[] rot = kv.get("rotate");
        boolean rotate = rot != null && (rot[0].equals("true") || rot[0].equals("90"));
        b_2 r = new b_2(page, x, y, rotate ? h : w, rotate ? w : h);
        r.i = name;
        r.p = rotate;
        r.l = w;
        r.m = h;
        String[] orig = kv.get("orig"), off = kv.get("offset"), offs = kv.get("offsets");
        if (offs != null) {
            r.j = i(offs, 0); r.k = i(offs, 1); r.n = i(offs, 2); r.o = i(offs, 3);
        } else {
            r.n = orig != null ? i(orig, 0) : w;
            r.o = orig != null ? i(orig, 1) : h;
            if (off != null) { r.j = i(off, 0); r.k = i(off, 1); }
        }
        String[] idx = kv.get("index");
        if (idx != null) r.h = i(idx, 0);
        String[] split = kv.get("split"), pad = kv.get("pad");
        if (split != null) r.splits = new int[] {i(split, 0), i(split, 1), i(split, 2), i(split, 3)};
        if (pad != null) r.pads = new int[] {i(pad, 0), i(pad, 1), i(pad, 2), i(pad, 3)};
        regions.add(r);
    }

    /** findRegion: the first region with this name, or null */
    public b_2 a(String name) {
        for (b_2 r : regions) if (r.i.equals(name)) return r;
        return null;
    }

    /** a NinePatch from a region's split, or null */
    public e_2 createPatch(String name) {
        b_2 r = a(name);
        if (r == null) return null;
        // A region without splits gives a patch with zero splits, and its pad values are dropped;
        // libGDX throws IllegalArgumentException without splits and applies the pads.
        int[] s = r.splits == null ? new int[4] : r.splits;
        return new e_2(r, s[0], s[1], s[2], s[3]);
    }

    public void a() { for (d.d.a.q.m t : textures) t.a(); }
}
