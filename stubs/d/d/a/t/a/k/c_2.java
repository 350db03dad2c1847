// Stand-in for the libGDX engine (scene2d ui Label): text and style; pref size from the font's metrics; nothing is drawn.
package d.d.a.t.a.k;

public class c_2 extends d.d.a.t.a.b_2 {
    /** tempColor */
    public static final d.d.a.q.a_2 L = new d.d.a.q.a_2();
    /** style */
    public a_2 w;
    /** text */
    public final StringBuilder z = new StringBuilder();
    /** fontScaleX, fontScaleY, fontScaleChanged */
    public float H = 1, I = 1;
    public boolean J;
    /** labelAlign, lineAlign */
    public int C = 8, D = 8;

    /** LabelStyle: a = font, b = fontColor */
    public static class a_2 {
        public d.d.a.q.r.b_2 a;
        public d.d.a.q.a_2 b;

        public a_2() {}
        public a_2(d.d.a.q.r.b_2 font, d.d.a.q.a_2 fontColor) {
            a = font;
            b = fontColor;
        }
    }

    public c_2(CharSequence text, a_2 style) {
        if (text != null) z.append(text);
        a(style);
        if (z.length() > 0) d(s(), p());
    }

    /** setStyle */
    public void a(a_2 style) {
        if (style == null) throw new IllegalArgumentException("style cannot be null.");
        w = style;
    }

    /** setText */
    public void a(CharSequence text) {
        z.setLength(0);
        if (text != null) z.append(text);
    }

    /** setAlignment(labelAlign, lineAlign) */
    public void b(int labelAlign, int lineAlign) {
        C = labelAlign;
        D = lineAlign;
    }

    /** setFontScale */
    public void i(float scale) { e(scale, scale); }
    public void e(float scaleX, float scaleY) {
        J = true;
        H = scaleX;
        I = scaleY;
        q();
    }

    /** invalidateHierarchy: sizes are computed on demand */
    public void q() {}

    /** getPrefWidth */
    public float s() {
        d.d.a.q.r.b_2 font = w.a;
        return (font != null ? font.width(z) : z.length() * 16f) * H;
    }

    /** getPrefHeight */
    public float p() {
        d.d.a.q.r.b_2 font = w.a;
        return (font != null ? font.height(z) - 2 * font.descent() : d.d.a.q.r.b_2.lines(z) * 32f) * I;
    }
}
