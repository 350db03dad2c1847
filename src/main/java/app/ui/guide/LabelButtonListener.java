/*
 * Press feedback for a LabelButton: a() returns false for any pointer but 0, and otherwise passes
 * p.c(1.08f, 1.08f, 0.1f) and returns true; b() passes p.c(1.0f, 1.0f, 0.1f).
 */
package app.ui.guide;

import b.a.d.d.p;

import d.d.a.t.a.f_2;
import d.d.a.t.a.g_2;

public class LabelButtonListener extends g_2 {
    public final LabelButton labelButton;
    public LabelButtonListener(LabelButton labelButton){
        this.labelButton = labelButton;
    }

    @Override
    public boolean a(f_2 event, float x, float y, int pointer, int button) {
        if (pointer != 0) return false;
        labelButton.a(p.c(1.08f, 1.08f, 0.1f));
        return true;
    }

    @Override
    public void b(f_2 event, float x, float y, int pointer, int button) {
        labelButton.a(p.c(1.0f, 1.0f, 0.1f));
    }
}
