/*
 * Gives a RoundButton press feedback: a() passes it p.c(0.92f, 0.92f, 0.1f) and returns true, b()
 * passes p.c(1.0f, 1.0f, 0.1f), and neither checks pointer or button.
 */
package app.ui.guide;

import b.a.d.d.p;

import d.d.a.t.a.f_2;
import d.d.a.t.a.g_2;

public class ButtonListener extends g_2 {
    public final RoundButton roundButton;
    public ButtonListener(RoundButton Button) {
        roundButton = Button;
    }

    @Override
    public boolean a(f_2 event, float x, float y, int pointer, int button) {
        roundButton.a(p.c(0.92f, 0.92f, 0.1f));
        return true;
    }

    @Override
    public void b(f_2 event, float x, float y, int pointer, int button) {
        roundButton.a(p.c(1.0f, 1.0f, 0.1f));
    }
}
