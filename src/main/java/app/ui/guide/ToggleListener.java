/*
 * Press feedback for a TutorialTip while shown is true. a() passes p.c(0.92f, 0.92f, 0.1f) to
 * contentGroup and p.a(0.3f, 0.1f) to maskBox; b() passes p.c(1.0f, 1.0f, 0.1f) and p.a(0.0f,
 * 0.1f). a() returns true either way.
 */
package app.ui.guide;

import b.a.d.d.p;

import d.d.a.t.a.f_2;
import d.d.a.t.a.g_2;

public class ToggleListener extends g_2 {
    public final TutorialTip toggleSwitch;
    public ToggleListener(TutorialTip tip) {
        toggleSwitch = tip;
    }

    @Override
    public boolean a(f_2 event, float x, float y, int pointer, int button) {
        if(!toggleSwitch.shown) return true;
        toggleSwitch.contentGroup.a(p.c(0.92f, 0.92f, 0.1f));
        toggleSwitch.maskBox.a(p.a(0.3f,0.1f));

        return true;
    }

    @Override
    public void b(f_2 event, float x, float y, int pointer, int button) {
        if(!toggleSwitch.shown) return;
        toggleSwitch.contentGroup.a(p.c(1.0f, 1.0f, 0.1f));
        toggleSwitch.maskBox.a(p.a(0.0f,0.1f));
    }
}
