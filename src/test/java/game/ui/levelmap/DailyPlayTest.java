/*
 * Drives the Daily calendar under Robolectric with tutorials 1 and 6 marked finished. Tapping
 * tomorrow or a cleared day must leave the selection unchanged. The 1st of last month is selected
 * with the play button in video style. Tapping play and running 180 frames must store that day's
 * unlockDailyLevel key and open the game screen on it, with last month's name in the header.
 */
package game.ui.levelmap;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import app.game.board.Header;
import app.game2.GameScreen;
import app.ui.levelselect.CalendarScreen;
import com.welnenia.wordsearch.AppDriver;
import game.play.ModeStage;
import game.progress.GameProgress;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 26: future and cleared days only play the lock sound; a past locked day unlocks by video and starts. */
@RunWith(RobolectricTestRunner.class)
public class DailyPlayTest {
    @Test
    public void pastLockedDayUnlocksByVideoAndStarts() {
        RuntimeEnvironment.getApplication().getSharedPreferences("game_preferences", 0).edit()
                .putBoolean("isTUtorFinished1", true).putBoolean("isTUtorFinished6", true).commit();
        AppDriver app = new AppDriver();
        SharedPreferences prefs = ((d.d.a.o.a.r) GameProgress.preferences).a;
        Calendar now = Calendar.getInstance(), last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        // Moving the first login a year back keeps it before last month even in January, when last
        // month is in the previous year.
        prefs.edit().putInt("firstLoginYear", now.get(Calendar.YEAR) - 1).commit();
        // day1 is the daysBetween value for the 1st of last month, and the clear key uses day1 +
        // 1, so the 2nd of last month counts as cleared, as the tap on cell index 1 below expects.
        int day1 = GameProgress.daysBetween(last.get(Calendar.YEAR), last.get(Calendar.MONTH), 1);
        prefs.edit().putBoolean("isClear" + (day1 + 1) + "daily", true).commit();
        ModeStage stage = GameScreen.modeScreen.playStage;
        app.tap(stage.modeTabs.dailyPanel);
        DailyScreen daily = stage.classicPanel.dailyPanel;
        CalendarScreen cal = daily.calendar;
        int today = now.get(Calendar.DAY_OF_MONTH);
        assertEquals(today, cal.selectedDay);
        // Cells are 0-based, so index today is tomorrow: on the 15th it is the 16th. On the
        // month's last day there is no tomorrow cell to tap.
        if (today < now.getActualMaximum(Calendar.DAY_OF_MONTH)) app.tap(cal.dayCells.get(today).hitArea); // tomorrow
        assertEquals(today, cal.selectedDay);
        app.tap(cal.prevButton);
        app.tap(cal.dayCells.get(1).hitArea); // cleared
        assertEquals(now.get(Calendar.MONTH), cal.selectedMonth);
        app.tap(cal.dayCells.get(0).hitArea);
        assertEquals(last.get(Calendar.MONTH), cal.selectedMonth);
        assertEquals(1, cal.selectedDay);
        assertTrue("video style", daily.progressPanel.playButtonEffect.selected);
        app.tap(daily.progressPanel.playButtonEffect);
        app.frames(180);
        assertTrue(prefs.getBoolean("unlockDailyLevel" + day1, false));
        assertSame(GameScreen.gameScreen, app.game.getScreen());
        assertEquals(day1, GameScreen.gameScreen.levelStage.levelIndex);
        Header header = GameScreen.gameScreen.levelStage.board.header;
        assertEquals(header.monthNames[last.get(Calendar.MONTH)], header.levelLabel.z.toString());
        assertEquals("1", header.foodLabel.z.toString());
    }
}
