/*
 * Seeds mission 25 as today's only mission, opens the list and taps that row's Go. It then checks
 * that the list's h is false, that the stage and its tabs both switch to daily mode, that the
 * calendar's a is the stage, and that the mode screen stays current.
 */
package app.levels.task;

import static org.junit.Assert.*;

import app.game2.GameScreen;
import com.welnenia.wordsearch.AppDriver;
import game.play.ModeStage;
import game.progress.GameMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 29: a mission row's Go closes the missions and turns to that mission's mode. */
@RunWith(RobolectricTestRunner.class)
public class MissionGoTest {
    @Test
    public void goOfDailyPuzzleMissionOpensDailyPage() {
        // These are the same two guide flags DailyCalendarTest sets before opening the Daily page.
        RuntimeEnvironment.getApplication().getSharedPreferences("game_preferences", 0).edit()
                .putBoolean("isTUtorFinished1", true).putBoolean("isTUtorFinished6", true).commit();
        RuntimeEnvironment.getApplication().getSharedPreferences("daily_task", 0).edit().putInt("Daily_Task0", 25).commit();
        AppDriver app = new AppDriver();
        ModeStage stage = GameScreen.modeScreen.playStage;
        app.tap(stage.modeTabs.dailyTaskButton);
        // With one seeded mission, the row at index 0 is mission 25.
        DailyTaskDialog row = stage.modeDialog.missions.get(0);
        app.tap(row.goButton);
        assertFalse(stage.modeDialog.h);
        assertEquals(GameMode.daily, stage.mode);
        assertEquals(GameMode.daily, stage.modeTabs.currentMode);
        assertSame(stage, stage.classicPanel.dailyPanel.calendar.a);
        assertSame(GameScreen.modeScreen, app.game.getScreen());
    }
}
