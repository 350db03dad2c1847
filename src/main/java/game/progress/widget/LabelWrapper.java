package game.progress.widget;

import d.d.a.t.a.k.c_2;

/** A group around one label, so the text can be scaled and placed like any group. */
public class LabelWrapper extends d.d.a.t.a.e_2 {
    public c_2 label;

    public LabelWrapper(String text, c_2.a_2 style) {
        this(new c_2(text, style));
    }

    public LabelWrapper(c_2 label) {
        this.label = label;
        b(label);
        q();
    }

    public void a(String text) {
        label.a(text);
        q();
    }

    // pack: the group takes the label's preferred size
    public void q() {
        label.q();
        d(label.l, label.m_2);
    }

    public float s() {
        return label.s();
    }
}
