// Stand-in for the libGDX engine (BitmapFont): reads an AngelCode text .fnt for metrics so text can be measured; nothing is drawn.
package d.d.a.q.r;

import d.d.a.u.a_2;
import java.util.HashMap;

public class b_2 implements d.d.a.u.g_2 {
    /** useIntegerPositions */
    public boolean e = true;
    /** the font's cache */
    public final c_2 c = new c_2();
    /** page regions */
    public final a_2<n> b_4 = new a_2<>();
    public final d.d.a.p.a_2 file;
    public float lineHeight, base, capHeight, xHeight = 1, spaceWidth, scaleX = 1, scaleY = 1;
    /** per char: xadvance */
    public final HashMap<Integer, Integer> advances = new HashMap<>();
    public final HashMap<Long, Integer> kernings = new HashMap<>();

    public b_2(d.d.a.p.a_2 fontFile) {
        file = fontFile;
        for (String line : fontFile.n().replace("\r", "").split("\n")) {
            line = line.trim();
            int sp = line.indexOf(' ');
            if (sp < 0) continue;
            String tag = line.substring(0, sp);
            HashMap<String, String> kv = new HashMap<>();
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\w+)=(\"[^\"]*\"|\\S+)").matcher(line);
            while (m.find()) kv.put(m.group(1), m.group(2).replace("\"", ""));
            switch (tag) {
                case "common":
                    lineHeight = num(kv, "lineHeight");
                    base = num(kv, "base");
                    break;
                case "page": {
                    d.d.a.p.a_2 img = fontFile.sibling(kv.get("file"));
                    b_4.add(new n(new d.d.a.q.m(img)));
                    break;
                }
                case "char": {
                    int id = (int) num(kv, "id");
                    advances.put(id, (int) num(kv, "xadvance"));
                    int h = (int) num(kv, "height");
                    // Cap height is the tallest capital or digit here, or the base when none
                    // exists; libGDX takes the first capital letter found, less its padding.
                    if (id >= 'A' && id <= 'Z' || id >= '0' && id <= '9') capHeight = Math.max(capHeight, h);
                    if (id == 'x') xHeight = h;
                    if (id == ' ') spaceWidth = num(kv, "xadvance");
                    break;
                }
                case "kerning":
                    kernings.put(((long) num(kv, "first") << 32) | (long) num(kv, "second"), (int) num(kv, "amount"));
                    break;
                default:
            }
        }
        if (capHeight == 0) capHeight = base;
    }

    private static float num(HashMap<String, String> kv, String k) {
        String v = kv.get(k);
        return v == null ? 0 : Float.parseFloat(v);
    }

    /**
     * A zero scale is accepted here; libGDX throws IllegalArgumentException.
     */
    public void setScale(float x, float y) { scaleX = x; scaleY = y; }
    public float lineHeight() { return lineHeight * scaleY; }
    public float capHeight() { return capHeight * scaleY; }
    /** descent (negative), as libGDX reports it */
    public float descent() { return (base - lineHeight) * scaleY; }
    /** width of the widest line of text */
    public float width(CharSequence text) {
        float max = 0, w = 0;
        int prev = -1;
        for (int i = 0; i < text.length(); i++) {
            int ch = text.charAt(i);
            if (ch == '\n') { max = Math.max(max, w); w = 0; prev = -1; continue; }
            Integer adv = advances.get(ch);
            // A character with no glyph adds the space width here; libGDX skips it unless a
            // missing glyph is set.
            w += adv != null ? adv : spaceWidth;
            if (prev >= 0) { Integer k = kernings.get(((long) prev << 32) | ch); if (k != null) w += k; }
            prev = ch;
        }
        return Math.max(max, w) * scaleX;
    }
    /** number of lines */
    public static int lines(CharSequence text) {
        int n = 1;
        for (int i = 0; i < text.length(); i++) if (text.charAt(i) == '\n') n++;
        return n;
    }
    /** height of the text block: cap height plus one line height per extra line */
    public float height(CharSequence text) { return capHeight() + (lines(text) - 1) * lineHeight(); }
    public void a() { for (n r : b_4) r.a.a(); }
}
