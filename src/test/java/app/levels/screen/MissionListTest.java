package app.levels.screen;

import static org.junit.Assert.*;

import app.game2.GameScreen;
import com.welnenia.wordsearch.AppDriver;
import game.play.ModeStage;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 28: the daily-task buttons (mode screen, home tool bar) open the missions, claimable first, with the time left to midnight. */
@RunWith(RobolectricTestRunner.class)
public class MissionListTest {
    static String left(Date d) { return (23 - d.getHours()) + "h" + (60 - d.getMinutes()) + "m"; }

    @Test
    public void dailyTaskButtonShowsMissionsAndCountdown() {
        RuntimeEnvironment.getApplication().getSharedPreferences("game_preferences", 0).edit()
                .putBoolean("isTUtorFinished1", true).putBoolean("isTUtorFinished10", true).commit();
        // today's missions: 25 "Complete 1 Daily Puzzle" (open), 13 "Find 10 words" (10 found)
        RuntimeEnvironment.getApplication().getSharedPreferences("daily_task", 0).edit()
                .putInt("Daily_Task0", 13).putInt("Daily_Task1", 25).putInt("progress3_999", 10).commit();
        AppDriver app = new AppDriver();
        ModeStage stage = GameScreen.modeScreen.playStage;
        MissionScreen missions = stage.modeDialog;
        assertFalse(missions.h);
        String before = left(new Date());
        app.tap(stage.modeTabs.dailyTaskButton);
        String after = left(new Date());
        assertTrue(missions.h);
        assertSame(stage, missions.a);
        assertEquals(2, missions.missions.size());
        assertEquals(13, missions.missions.get(0).taskData.id);
        assertTrue(missions.missions.get(0).claimButton.h);
        assertTrue(missions.missions.get(1).goButton.h);
        assertSame(missions.missionTable, missions.missions.get(1).b_4);
        String shown = missions.countdownLabel.z.toString();
        assertTrue(shown, shown.equals(before) || shown.equals(after));
        // the home tool bar's button opens them too (no tap leads home yet, so the screen is set)
        app.back();
        assertFalse(missions.h);
        app.game.setScreen(GameScreen.homeScreen);
        app.frames(30);
        app.tap(GameScreen.homeScreen.levelStage.hudPanel.toolBar.dailyTaskButton);
        assertSame(GameScreen.modeScreen, app.game.getScreen());
        assertTrue(missions.h);
        assertEquals(2, missions.missions.size());
    }
}
