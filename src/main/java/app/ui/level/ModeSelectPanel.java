/*
 * Builds the top bar of the level list. It holds a back button that leads to the "select" screen,
 * a mode icon scaled to 0.7, and an "ANIMALS" label placed to the right of that icon.
 */
package app.ui.level;

import d.d.a.t.a.k.b_2;
import d.d.a.t.a.k.c_2;
import game.resources.GameAssets;
import game.progress.DailyTaskState;

import app.crossword.GameData;
import app.game2.GameScreen;
import game.progress.GameMode;
import game.screen.shadow.BaseScreen;
import game.screen.shadow.ShadowLevelScreen;

public class ModeSelectPanel extends BaseScreen {
    public ShadowLevelScreen backButton;
    public float buttonSize = 80.0f;
    public c_2 titleLabel;
    public b_2 modeIcon;

    public ModeSelectPanel(GameScreen screen) {
        super(screen);
        // The bar's height is buttonSize + 40 = 120 on medium screens and 80 elsewhere. It is then
        // pinned so that its top meets baseScale; for example, on a medium screen it is placed at
        // baseScale - 120.
        d(GameScreen.scaledHeight, GameScreen.isMediumScreen ? this.buttonSize + 40.0f : this.buttonSize);
        b(0.0f, GameScreen.baseScale - this.m_2);
        this.backButton = new ShadowLevelScreen(this.game, "fanhui");
        this.backButton.setNextScreen("select");
        this.backButton.a(45.0f, this.buttonSize / 2.0f, 1);
        // The icon always comes from the times mode, chapter 1 title, whatever mode the list
        // shows.
        this.modeIcon = new b_2(GameAssets.levelIconAtlas.a(GameData.getModeTitle(GameMode.times, 1)));
        this.modeIcon.d(80.0f, 80.0f);
        this.modeIcon.a(200.0f, this.buttonSize / 2.0f, 1);
        this.modeIcon.a(1);
        this.modeIcon.p_2 = 0.7f;
        this.modeIcon.q = 0.7f;
        c_2.a_2 a = new c_2.a_2();
        a.a = GameAssets.smallFont.font;
        this.titleLabel = new c_2("ANIMALS", a);
        // The label starts 10 units past modeIcon.j_2 plus the icon's width, and is centred on
        // buttonSize / 2.
        this.titleLabel.g(this.modeIcon.j_2 + this.modeIcon.l + 10.0f);
        this.titleLabel.b(this.buttonSize / 2.0f, 1);
        b(this.modeIcon);
        b(this.titleLabel);
        b(this.backButton);
    }
}
