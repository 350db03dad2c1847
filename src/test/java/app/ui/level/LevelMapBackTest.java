/*
 * Walks three routes from the level map back to the mode screen. The first uses the map's back
 * arrow before any level is opened. The second leaves level 1 through the back key and the exit
 * dialog, then uses the arrow and the back key. The third leaves a level through its header
 * button. Each step taps real actors through AppDriver and checks which screen the game holds as
 * current.
 */
package app.ui.level;

import static org.junit.Assert.assertSame;

import app.game2.GameScreen;
import com.welnenia.wordsearch.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 14: the map's back arrow and the back key return to the mode screen. */
@RunWith(RobolectricTestRunner.class)
public class LevelMapBackTest {
    @Test
    public void backArrowAndBackKeyReturnToModeScreen() {
        AppDriver.guidesSeen();
        AppDriver app = new AppDriver();
        // before any level is opened: a map and its back arrow
        app.tap(GameScreen.modeScreen.playStage.classicPanel.classicPanel.chapters.get(0));
        assertSame(app.game.chapterMapScreen, app.game.getScreen());
        // The tap goes to the back button's background actor, not to the button itself.
        app.tap(app.game.chapterMapScreen.stage.rankingPanel.backButton.background);
        assertSame(GameScreen.modeScreen, app.game.getScreen());

        app.tap(GameScreen.modeScreen.playStage.classicPanel.classicPanel.chapters.get(0));
        app.tap(app.game.chapterMapScreen.stage.levelSelector.levels[0].currentIcon);
        // In a running level the back key opens the exit dialog rather than leaving, as
        // ExitLevelTest also shows.
        app.back();
        // Content group child 2 is used as Yes here and in ExitLevelTest, where child 1 is No.
        app.tap(GameScreen.gameScreen.levelStage.panel.exitDialogScreen.contentGroup.t.get(2)); // Yes: the map again
        assertSame(app.game.chapterMapScreen, app.game.getScreen());

        app.tap(app.game.chapterMapScreen.stage.rankingPanel.backButton.background);
        assertSame(GameScreen.modeScreen, app.game.getScreen());
        app.tap(GameScreen.modeScreen.playStage.classicPanel.classicPanel.chapters.get(0));
        assertSame(app.game.chapterMapScreen, app.game.getScreen());
        // On the map, the back key has the same effect as the arrow.
        app.back();
        assertSame(GameScreen.modeScreen, app.game.getScreen());

        // a level left untouched through its header arrow, then the map's arrow
        app.tap(GameScreen.modeScreen.playStage.classicPanel.classicPanel.chapters.get(0));
        app.tap(app.game.chapterMapScreen.stage.levelSelector.levels[0].currentIcon);
        // The header's shadow button opens the same exit dialog as the back key, with no word
        // found first.
        app.tap(GameScreen.gameScreen.levelStage.board.header.shadowButton.background);
        app.tap(GameScreen.gameScreen.levelStage.panel.exitDialogScreen.contentGroup.t.get(2)); // Yes
        assertSame(app.game.chapterMapScreen, app.game.getScreen());
        app.tap(app.game.chapterMapScreen.stage.rankingPanel.backButton.background);
        assertSame(GameScreen.modeScreen, app.game.getScreen());
    }
}
