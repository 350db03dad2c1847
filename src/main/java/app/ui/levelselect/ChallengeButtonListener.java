/*
 * When clicked, switches the play stage of the owning screen's mode screen to GameMode.times.
 */
package app.ui.levelselect;

import d.d.a.t.a.f_2;
import d.d.a.t.a.l.d_2;
import game.progress.GameMode;

public class ChallengeButtonListener extends d_2 {
    public final LevelSelectScreen screen;

    public ChallengeButtonListener(LevelSelectScreen levelSelect) {
        this.screen=levelSelect;
    }
    @Override
    public void b(f_2 event, float x, float y) {
       screen.getGame().getModeScreen().playStage.setMode(GameMode.times);
    }

}
