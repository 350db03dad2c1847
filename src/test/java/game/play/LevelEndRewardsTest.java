/*
 * Clears timed levels of chapter 1 with guides seen and checks each end popup's reward: the time
 * bonus carried into level 5, the doubled and the plain hint reward, and the three hints of the
 * level-clear popup, each checked against the hint count.
 */
package game.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.ui.scene.LevelPanels;
import com.welnenia.wordsearch.AppDriver;
import game.progress.GameMode;
import game.progress.GameProgress;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 21: +30 s for the next level, the hint reward doubled or claimed, +3 hints; each by its popup, videos watched. */
@RunWith(RobolectricTestRunner.class)
public class LevelEndRewardsTest {
    @Test
    public void rewardsAfterClearedLevels() {
        AppDriver.guidesSeen();
        AppDriver app = new AppDriver();
        app.game.tryStartLevel(GameMode.times, 1, 4);
        game.play.LevelStage play = app.game.getGameScreen().levelStage;
        LevelPanels panel = play.panel;
        app.findAllWords();
        shown(panel.timedLevelClearScreen);
        app.tap(panel.timedLevelClearScreen.addTimeButton);
        assertEquals("level 5 with 30 s more", 5, play.levelIndex);
        // The expected 200 s is 170 s plus the 30 s bonus.
        assertEquals(170 + 30, play.board.totalSeconds);

        // The count is read before level 5 is cleared, so the right button's reward is measured
        // from here.
        int hints = GameProgress.getHintNumber();
        app.findAllWords();
        shown(panel.levelClearedScreen);
        assertEquals("+1 Hint", panel.levelClearedScreen.clearedLabel.z.toString());
        assertSame("the reward line shows", panel.levelClearedScreen.rootGroup, panel.levelClearedScreen.clearedLabel.b_4);
        assertEquals("Claim", panel.levelClearedScreen.leftButton.messageLabel.z.toString());
        app.tap(panel.levelClearedScreen.rightButton);
        shown(panel.hintPopup);
        assertEquals("Got 2 Hints!", panel.hintPopup.gotLabel.z.toString());
        assertEquals(hints + 2, GameProgress.getHintNumber());
        app.tap(panel.hintPopup.closeButton);
        app.frames(60);
        // Closing the hint popup moves play to level 6 with no extra tap.
        assertEquals("closing goes on to the next level", 6, play.levelIndex);

        // Level 5 is started again to reach the same popup and take the left, Claim, button this
        // time.
        app.game.tryStartLevel(GameMode.times, 1, 5);
        app.findAllWords();
        app.tap(panel.levelClearedScreen.leftButton);
        assertEquals("Got 1 Hint!", panel.hintPopup.gotLabel.z.toString());
        app.tap(panel.hintPopup.closeButton);
        app.frames(60);
        app.findAllWords();
        shown(panel.levelClearScreen);
        hints = GameProgress.getHintNumber();
        app.tap(panel.levelClearScreen.hintsButton);
        shown(panel.thirdHintPopup);
        assertEquals(hints + 3, GameProgress.getHintNumber());
    }

    private static void shown(d.d.a.t.a.b_2 popup) {
        // The popup's class name labels the failure, so one helper serves every popup type.
        assertTrue(popup.getClass().getSimpleName() + " shows", popup.h && popup.a != null);
    }
}
