/*
 * Drives the daily-task flow through the running app under Robolectric. Preferences are seeded
 * before AppDriver starts, then the missions list is opened from the mode screen's tab and a
 * claimable row's Claim is tapped. The dialog that lands last among the stage's children is then
 * claimed, and the test checks the hint total, the mascot label, the saved claim key and the row's
 * check and button.
 */
package app.levels.screen;

import static org.junit.Assert.*;

import app.game2.GameScreen;
import com.welnenia.wordsearch.AppDriver;
import game.play.ModeStage;
import game.progress.DailyTaskState;
import game.progress.GameProgress;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 30: a finished mission's Claim shows "Mission Completed"; Claim Rewards adds its hints once. */
@RunWith(RobolectricTestRunner.class)
public class MissionClaimTest {
    @Test
    public void claimAddsRewardHintsAndMarksMissionDone() {
        // Commit writes the preferences before AppDriver is built, so the game reads them at
        // launch; the isTUtorFinished1 flag is set here as in the other tests.
        RuntimeEnvironment.getApplication().getSharedPreferences("game_preferences", 0).edit().putBoolean("isTUtorFinished1", true).commit();
        // mission 16 "Find 20 words", reward 3 hints, with 20 words found today
        RuntimeEnvironment.getApplication().getSharedPreferences("daily_task", 0).edit()
                .putInt("Daily_Task0", 16).putInt("progress3_999", 20).commit();
        AppDriver app = new AppDriver();
        ModeStage stage = GameScreen.modeScreen.playStage;
        app.tap(stage.modeTabs.dailyTaskButton);
        // Read after the list opens and before Claim, so the later check of exactly 3 more
        // isolates this one claim.
        int hints = GameProgress.getHintNumber();
        app.tap(stage.modeDialog.missions.get(0).claimButton);
        // The completion dialog is taken as the last of the stage's t children, at index b - 1, so
        // it must be the most recently added one.
        MissionCompleteDialog done = (MissionCompleteDialog) stage.stage.t.get(stage.stage.t.b - 1);
        assertTrue(done.h);
        assertSame(done, stage.windowStack.peek());
        app.tap(done.claimButton);
        assertFalse(done.h);
        assertEquals(hints + 3, GameProgress.getHintNumber());
        // The label must show the new total as text; for example, 5 hints before gives "8".
        assertEquals("" + (hints + 3), stage.modeTabs.mascot.scoreLabel.z.toString());
        // The claim is stored under daily_taskclaim plus the mission id 16 and is read back
        // through DailyTaskState.preferences.
        assertTrue(DailyTaskState.preferences.a("daily_taskclaim16", false));
        assertTrue(stage.modeDialog.h);
        assertTrue(stage.modeDialog.missions.get(0).doneCheck.h);
        assertFalse(stage.modeDialog.missions.get(0).claimButton.h);
    }
}
