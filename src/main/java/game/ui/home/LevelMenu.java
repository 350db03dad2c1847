/*
 * Builds the home menu's three RoundButtons. The button labels read "Level N", "Daily" and
 * "Categories". Each button gets its own listener class, and each listener reaches the shared
 * GameScreen through one of the static resolve methods. The level number is read from GameProgress
 * once here, so this label keeps the value read at construction.
 */
package game.ui.home;

import app.game2.GameScreen;
import app.ui.guide.RoundButton;
import app.ui.theme.DesignConstants;
import com.app.game.support.TutorialOverlay;
import game.progress.GameProgress;
import game.screen.shadow.BaseScreen;

public class LevelMenu extends BaseScreen {
    public RoundButton levelButton;
    public RoundButton dailyButton;
    public RoundButton categoryButton;
    /**
     * Not assigned in this class. StartLevelListener checks it for null before calling
     * clearLayers().
     */
    public TutorialOverlay levelGuide;

    public LevelMenu(GameScreen gameScreen) {
        super(gameScreen);
        d(720.0F, 542.0F);
        // Shows the next level. A getMixedLevel() result of 4 gives "Level 5", which is the same
        // +1 that StartLevelListener passes to tryStartLevel.
        int mixedLevel = GameProgress.getMixedLevel() + 1;
        levelButton = new RoundButton(1, new StringBuilder("Level ").append(mixedLevel).toString(), DesignConstants.ColorPalette.colorAccentSoft);
        dailyButton = new RoundButton(2, "Daily", DesignConstants.ColorPalette.colorHeader);
        categoryButton = new RoundButton(2, "Categories", DesignConstants.ColorPalette.colorSubtitle);
        levelButton.b(l / 2.0F - levelButton.l / 2.0F, m_2 - levelButton.m_2);
        dailyButton.b(l / 2.0F - dailyButton.l / 2.0F, dailyButton.m_2 + 54.0F);
        categoryButton.b(l / 2.0F - categoryButton.l / 2.0F, 10.0F);
        levelButton.a(new StartLevelListener(this));
        dailyButton.a(new DailyClickListener(this));
        categoryButton.a(new CategoryClickListener(this));
        b(levelButton);
        b(dailyButton);
        b(categoryButton);
    }

    /**
     * resolveLevelGame, resolveDailyGame and resolveCategoryGame all return the same game field.
     * Only their callers differ.
     */
    public static GameScreen resolveLevelGame(LevelMenu levelMenu) {
        return levelMenu.game;
    }

    public static GameScreen resolveDailyGame(LevelMenu levelMenu) {
        return levelMenu.game;
    }

    public static GameScreen resolveCategoryGame(LevelMenu levelMenu) {
        return levelMenu.game;
    }
}
