/*
 * Lays out the home toolbar's set, theme, tip and daily task LabelButtons. The toolbar's first
 * size argument is 720 and its second is setButton's m_2. Each button gets a listener that reaches
 * the shared GameScreen through one of the static gameFor accessors. The daily task button is the
 * only one created with a second texture name.
 */
package game.ui.home;

import app.game2.GameScreen;
import app.ui.guide.LabelButton;
import game.screen.shadow.BaseScreen;

public class ToolBar extends BaseScreen {
    public LabelButton setButton;
    public LabelButton themeButton;
    public LabelButton tipButton;
    public LabelButton dailyTaskButton;

    public ToolBar(GameScreen gameScreen) {
        super(gameScreen);
        setButton = new LabelButton("set");
        themeButton = new LabelButton("theme");
        tipButton = new LabelButton("tip");
        dailyTaskButton = new LabelButton("dailytask", "dailyDark");
        d(720.0F, setButton.m_2);
        // The set button's g value is 22, and the tip button's g value is l minus 22 minus its own
        // l.
        setButton.g(22.0F);
        tipButton.g(l - 22.0F - tipButton.l);
        // The theme button's g value is the tip button's j_2 minus setButton's l minus 30, so it
        // depends on the tip position computed just above.
        themeButton.g(tipButton.j_2 - setButton.l - 30.0F);
        // centred horizontally over the tip button, placed above the theme button
        dailyTaskButton.g(l - 22.0F - dailyTaskButton.l + (dailyTaskButton.l - tipButton.l) / 2.0F);
        // It sits 20 units below the theme button's k value, minus its own m_2.
        dailyTaskButton.h(themeButton.k - 20.0F - dailyTaskButton.m_2);
        tipButton.a(new TipClickListener(this));
        themeButton.a(new ThemeClickListener(this));
        setButton.a(new SetClickListener(this));
        dailyTaskButton.a(new DailyTaskClickListener(this));
        b(setButton);
        b(themeButton);
        b(tipButton);
        b(dailyTaskButton);
    }

    /**
     * All four gameFor methods return the same game field, one for each listener class.
     */
    public static GameScreen gameForTip(ToolBar toolBar) {
        return toolBar.game;
    }

    public static GameScreen gameForTheme(ToolBar toolBar) {
        return toolBar.game;
    }

    public static GameScreen gameForSet(ToolBar toolBar) {
        return toolBar.game;
    }

    public static GameScreen gameForDailyTask(ToolBar toolBar) {
        return toolBar.game;
    }
}
