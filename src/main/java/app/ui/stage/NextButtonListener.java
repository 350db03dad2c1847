/*
 * Callback attached to TimedLevelClearScreen's Next button; it plays the close sound, sets the
 * video type to the string "null", then advances levelStage to its next level.
 */
package app.ui.stage;

import game.progress.GameProgress;

public class NextButtonListener extends d.d.a.t.a.l.d_2 {
    public final TimedLevelClearScreen screen;

    public NextButtonListener(final TimedLevelClearScreen screen) {
        this.screen = screen;
    }

    @Override
    public void b(final d.d.a.t.a.f_2 event, final float x, final float y) {
        this.screen.playCloseSound();
        GameProgress.setVideoType("null");
        this.screen.game.getGameScreen().levelStage.nextLevel();
    }
}
