package app.ui.stage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.game2.GameScreen;
import com.welnenia.wordsearch.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 20: "Sure to Exit?" from a running level: No stays in the level, Yes goes back to the level map. */
@RunWith(RobolectricTestRunner.class)
public class ExitLevelTest {
    @Test
    public void noStaysYesLeaves() {
        AppDriver app = new AppDriver();
        app.tap(GameScreen.modeScreen.playStage.classicPanel.classicPanel.chapters.get(0));
        app.tap(app.game.chapterMapScreen.stage.levelSelector.levels[0].currentIcon);
        game.play.LevelStage level = GameScreen.gameScreen.levelStage;
        ExitDialogScreen dialog = level.panel.exitDialogScreen;

        app.findWord(0); // the first-level guide: find its word first
        app.tap(level.board.header.shadowButton.background);
        assertTrue(dialog.h && dialog.a != null && level.windowStack.peek() == dialog);
        app.tap(dialog.contentGroup.t.get(1)); // No
        assertFalse(dialog.h);
        assertSame(GameScreen.gameScreen, app.game.getScreen());

        app.back();
        assertTrue(dialog.h);
        app.tap(dialog.contentGroup.t.get(2)); // Yes
        assertSame(app.game.chapterMapScreen, app.game.getScreen());
    }
}
