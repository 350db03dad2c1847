/*
 * Runs one app through two pause and resume cycles. The first is on a daily level with a deferred
 * level pending, where resume must load a new board. The second is on a times-mode level partway
 * done, where resume must keep the board. The wake lock from ShadowPowerManager is checked after
 * each change of state.
 */
package app.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.PowerManager;
import app.game2.GameScreen;
import com.app.game.support.AudioToggle;
import com.google.android.gms.ads.TestOutcomes;
import com.welnenia.wordsearch.AppDriver;
import game.play.ModeStage;
import game.progress.GameMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPowerManager;

/** Pause and resume: the wake lock is held only in the foreground; resume reaches the play screen, which loads a deferred level. */
@RunWith(RobolectricTestRunner.class)
public class PauseResumeTest {
    @Test
    public void wakeLockAndResumeReachTheScreen() {
        TestOutcomes.fill = false; // no interstitial is ever ready
        AppDriver.guidesSeen();
        AppDriver app = new AppDriver();
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue("held in the foreground", lock.isHeld());
        ModeStage modes = GameScreen.modeScreen.playStage;
        app.tap(modes.modeTabs.dailyPanel);
        app.tap(modes.classicPanel.dailyPanel.progressPanel.playButtonEffect);
        // Sixty frames let the screen change settle before the current screen is compared.
        app.frames(60);
        assertSame(GameScreen.gameScreen, app.game.getScreen());
        game.play.LevelStage stage = GameScreen.gameScreen.levelStage;
        // The board is kept by reference so the resume check can tell a new board from the old one
        // by identity.
        Object board = stage.board;
        app.controller.pause(); // a full-screen ad covers the game
        assertFalse("released in the background", lock.isHeld());
        AudioToggle.pendingLevel = true; // nextLevel left the next board to the ad's close
        app.controller.resume();
        app.frames(5);
        assertTrue(lock.isHeld());
        assertFalse(AudioToggle.pendingLevel);
        assertNotSame("the screen loaded the deferred level on resume", board, stage.board);

        // Finding every word and tapping next moves on, and finding only word 0 leaves the
        // following level in progress with no deferred level set.
        app.game.tryStartLevel(GameMode.times, 1, 2);
        app.findAllWords();
        app.tap(stage.panel.progressScreen.nextButton);
        app.frames(60);
        app.findWord(0);
        board = stage.board;
        app.controller.pause();
        app.controller.resume();
        app.frames(5);
        assertSame("resume keeps the level in progress", board, stage.board);
    }
}
