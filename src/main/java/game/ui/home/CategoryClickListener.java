/*
 * When its b callback runs, this takes the LevelMenu's GameScreen and calls closeWithResult with
 * GameMode.classic.
 */
package game.ui.home;

import app.game2.GameScreen;
import game.progress.GameMode;

public class CategoryClickListener extends d.d.a.t.a.l.d_2 {
    public final LevelMenu menu;

    public CategoryClickListener(LevelMenu levelMenu) {
        this.menu = levelMenu;
    }

    @Override
    public void b(d.d.a.t.a.f_2 event, float x, float y) {
        GameScreen gameScreen = LevelMenu.resolveCategoryGame(this.menu);
        GameMode gameMode = GameMode.classic;
        gameScreen.closeWithResult(gameMode);
    }
}
