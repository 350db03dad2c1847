/*
 * Assembles the home screen from a ToolBar, a logo image and a LevelMenu, each built with the same
 * GameScreen. The logo is placed 130 below the toolbar's k value. The menu's vertical position
 * takes half of what is left after 1280 is subtracted from m_2, then adds 130.
 */
package game.ui.home;

import game.resources.GameAssets;
import app.game2.GameScreen;
import game.screen.shadow.BaseScreen;

public class HomeScreen extends BaseScreen {
    public ToolBar toolBar;
    public LevelMenu levelMenu;
    public d.d.a.t.a.k.b_2 logoImage;

    public HomeScreen(GameScreen gameScreen) {
        super(gameScreen);
        d(gameScreen.getUiScaleAlt(), gameScreen.getUiScale());
        toolBar = new ToolBar(gameScreen);
        toolBar.b((l - toolBar.l) / 2.0F, m_2 - 25.0F - toolBar.m_2);
        levelMenu = new LevelMenu(gameScreen);
        // The x value uses toolBar.l rather than levelMenu.l.
        levelMenu.b((l - toolBar.l) / 2.0F, (m_2 - 1280.0F) / 2.0F + 130.0F);
        logoImage = new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.a("logo"));
        logoImage.b((l - logoImage.l) / 2.0F, toolBar.k - 130.0F - logoImage.m_2);
        b(toolBar);
        b(logoImage);
        b(levelMenu);
    }
}
