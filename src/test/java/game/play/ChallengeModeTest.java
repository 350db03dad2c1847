/*
 * Plays timed level 7 of chapter 1 with all guides seen: first takes the extra-time offer and
 * checks the clock, then declines it and lets the clock run out three times to try Continue with a
 * video, Retry and Back. Ad fill is turned off after the first run-out, which changes the buttons
 * the next time-up shows.
 */
package game.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.ui.stage.ExtraTimePopup;
import app.ui.stage.TimeUpScreen;
import com.google.android.gms.ads.TestOutcomes;
import com.welnenia.wordsearch.AppDriver;
import game.progress.GameMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 19: the countdown, its warning, "Times Up!" with Continue (video), Retry and Back; extra time at the start. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeModeTest {
    @Test
    public void countdownTimesUpRetryBackContinueAndExtraTime() {
        AppDriver.guidesSeen();
        AppDriver app = new AppDriver();
        app.game.tryStartLevel(GameMode.times, 1, 7);
        app.frames(60);
        LevelStage play = app.game.getGameScreen().levelStage;
        ExtraTimePopup extra = play.panel.extraTimePopup;
        assertTrue("level 7 offers extra time", extra.h && extra.a != null);
        int limit = play.board.totalSeconds;
        app.tap(extra.extraButtonWrap);
        app.frames(10);
        assertFalse(extra.h);
        // The header shows minutes and two-digit seconds of limit plus 30; a 120 s limit gives
        // "2:30".
        assertEquals((limit + 30) / 60 + ":" + String.format("%02d", (limit + 30) % 60), play.board.header.timeText);
        app.game.tryStartLevel(GameMode.times, 1, 7);
        app.frames(60);
        app.tap(extra.playButton);
        assertFalse(extra.h);
        app.back();
        assertTrue("after Play the level can be left", play.panel.exitDialogScreen.h);
        app.back();

        TimeUpScreen timeUp = play.panel.timeUpScreen;
        runOut(app, play, timeUp);
        assertEquals("0:00", play.board.header.timeText);
        assertEquals(new d.d.a.q.a_2(-263302657).toString(), play.board.header.timeLabel.s.toString());
        assertSame("a video is ready: Continue", timeUp.rootGroup, timeUp.continueButton.b_4);
        TestOutcomes.fill = false;
        app.tap(timeUp.continueButton);
        assertFalse(timeUp.h);
        app.frames(70);
        // 70 frames are 1.12 s of looper time after the Continue.
        assertEquals("1:29", play.board.header.timeText);

        runOut(app, play, timeUp);
        assertSame("no video: Back and Retry", timeUp.rootGroup, timeUp.backButton.b_4);
        Object board = play.board;
        app.tap(timeUp.retryButton);
        assertFalse(timeUp.h);
        // Retry must replace the board object and leave the timing flag on.
        assertTrue(board != play.board && play.timing);

        runOut(app, play, timeUp);
        app.tap(timeUp.backButton);
        assertSame("back to the level map", app.game.chapterMapScreen, app.game.getScreen());
    }

    private static void runOut(AppDriver app, LevelStage play, TimeUpScreen timeUp) {
        // At most 300 rounds of 60 frames, 288 s of looper time, are run until the time-up
        // screen's h flag is set.
        for (int i = 0; i < 300 && !timeUp.h; i++) app.frames(60);
        assertTrue("Times Up! shows", timeUp.h && timeUp.a != null);
        assertNotNull(play.board);
    }
}
