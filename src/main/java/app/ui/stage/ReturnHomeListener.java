/*
 * Callback attached through a HammerPopup; it ignores the event and coordinates and calls
 * showModeScreen on that popup's game.
 */
package app.ui.stage;

public class ReturnHomeListener extends d.d.a.t.a.l.d_2 {
    public final HammerPopup screen;

    public ReturnHomeListener(final HammerPopup screen) {
        this.screen = screen;
    }

    @Override
    public void b(final d.d.a.t.a.f_2 event, final float x, final float y) {
        this.screen.game.showModeScreen();
    }
}
