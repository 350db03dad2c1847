/*
 * Menu button handler for the chapter-locked popup; its b callback sends the game to the mode
 * screen through showModeScreen().
 */
package app.ui.stage;

public class ChapterMenuListener extends d.d.a.t.a.l.d_2 {
    public final ChapterLockedScreen screen;

    public ChapterMenuListener(ChapterLockedScreen screen) {
        this.screen = screen;
    }

    @Override
    public void b(d.d.a.t.a.f_2 event, float x, float y) {
        this.screen.game.showModeScreen();
    }
}
