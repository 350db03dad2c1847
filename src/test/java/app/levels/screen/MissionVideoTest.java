/*
 * Starts with no missions seeded, opens the list and taps its footer. After running frames, it
 * checks that DailyTaskState.count and the list both hold three missions and that the first row's
 * id is saved as Daily_Task2. It then writes yesterday into the day key, and reopening the list
 * must drop every mission and remove Daily_Task0.
 */
package app.levels.screen;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import app.game2.GameScreen;
import com.welnenia.wordsearch.AppDriver;
import game.play.ModeStage;
import game.progress.DailyTaskState;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 31: the missions footer gives three more missions by video; a new day clears them. */
@RunWith(RobolectricTestRunner.class)
public class MissionVideoTest {
    @Test
    public void videoAddsThreeMissionsAndNextDayClearsThem() {
        RuntimeEnvironment.getApplication().getSharedPreferences("game_preferences", 0).edit().putBoolean("isTUtorFinished1", true).commit();
        AppDriver app = new AppDriver();
        ModeStage stage = GameScreen.modeScreen.playStage;
        MissionScreen missions = stage.modeDialog;
        app.tap(stage.modeTabs.dailyTaskButton);
        assertEquals(0, missions.missions.size());
        app.tap(missions.footerPanel);
        // The reward arrives over frames, not on the tap, so the counts are checked only after
        // these frames run.
        app.frames(180);
        assertEquals(3, DailyTaskState.count);
        assertEquals(3, missions.missions.size());
        // The cast reaches the Android SharedPreferences inside the wrapper, so raw keys can be
        // read and written.
        SharedPreferences prefs = ((d.d.a.o.a.r) DailyTaskState.preferences).a;
        assertEquals(missions.missions.get(0).taskData.id, prefs.getInt("Daily_Task2", 0));
        app.back();
        assertFalse(missions.h);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        // The day key is year times 1000 plus day of year; for example, day 45 of year Y is Y *
        // 1000 + 45. Moving the Calendar back one day keeps this right across a year boundary.
        prefs.edit().putInt("day", yesterday.get(Calendar.YEAR) * 1000 + yesterday.get(Calendar.DAY_OF_YEAR)).commit();
        app.tap(stage.modeTabs.dailyTaskButton);
        assertEquals(0, DailyTaskState.count);
        assertEquals(0, missions.missions.size());
        assertFalse(prefs.contains("Daily_Task0"));
    }
}
