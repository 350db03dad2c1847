/*
 * Callback attached to ProgressScreen's Next button; it plays the close sound and advances
 * levelStage, reaching the game screen through ProgressScreen.getGame.
 */
package app.ui.stage;

public class ProgressNextListener extends d.d.a.t.a.l.d_2 {
    public final ProgressScreen screen;

    public ProgressNextListener(final ProgressScreen screen) {
        this.screen = screen;
    }

    @Override
    public void b(final d.d.a.t.a.f_2 event, final float x, final float y) {
        screen.playCloseSound();
        ProgressScreen.getGame(this.screen).getGameScreen().levelStage.nextLevel();
    }
}
