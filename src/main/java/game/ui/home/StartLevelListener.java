/*
 * When its b callback runs, this asks the GameScreen to start a classic level at index 0 with
 * level getMixedLevel() + 1. It then clears the menu's tutorial overlay if one was set.
 */
package game.ui.home;

import app.game2.GameScreen;
import com.app.game.support.TutorialOverlay;
import game.progress.GameMode;
import game.progress.GameProgress;

public class StartLevelListener extends d.d.a.t.a.l.d_2 {
    public final LevelMenu menu;

    public StartLevelListener(LevelMenu levelMenu) {
        this.menu = levelMenu;
    }

    @Override
    public void b(d.d.a.t.a.f_2 event, float x, float y) {
        GameScreen gameScreen = LevelMenu.resolveLevelGame(this.menu);
        GameMode gameMode = GameMode.classic;
        // The level is read again at run time, so it can differ from the number shown on the
        // button if progress changed since the menu was built.
        int mixedLevel = GameProgress.getMixedLevel() + 1;
        gameScreen.tryStartLevel(gameMode, 0, mixedLevel);
        TutorialOverlay overlay = this.menu.levelGuide;
        if (overlay != null) {
            overlay.clearLayers();
        }
    }
}
