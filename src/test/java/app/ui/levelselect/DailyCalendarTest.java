/*
 * Checks the Daily page's calendar against GameProgress. The first test uses daysBetween to turn
 * last month's first day into the number that keys isClear, and seeds ten cleared days. It then
 * moves back and forward with the arrows, reading the month label, day cells and progress labels.
 * The second test pins the default time zone and checks that daysBetween counts calendar days, not
 * 24-hour spans.
 */
package app.ui.levelselect;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import app.game2.GameScreen;
import com.welnenia.wordsearch.AppDriver;
import game.play.ModeStage;
import game.progress.GameProgress;
import java.util.Calendar;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 25: the Daily tab's calendar; arrows change the month; cleared days and the month's progress. */
@RunWith(RobolectricTestRunner.class)
public class DailyCalendarTest {
    @Test
    public void arrowsBrowseMonthsWithClearedDaysAndProgress() {
        // the chapter-1 and daily guides, which hold the screen until followed, were seen before
        RuntimeEnvironment.getApplication().getSharedPreferences("game_preferences", 0).edit()
                .putBoolean("isTUtorFinished1", true).putBoolean("isTUtorFinished6", true).commit();
        AppDriver app = new AppDriver();
        // Reaches the Android SharedPreferences inside GameProgress.preferences so the seed keys
        // can be written after launch.
        SharedPreferences prefs = ((d.d.a.o.a.r) GameProgress.preferences).a;
        Calendar now = Calendar.getInstance(), last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        // Moving firstLoginYear back a year keeps last month in range, even in January when last
        // month falls in the year before.
        prefs.edit().putInt("firstLoginYear", now.get(Calendar.YEAR) - 1).commit();
        // Calendar.MONTH is zero-based. Day 1 of last month gives the first day number, and the
        // loop marks it and the nine after it under the keys isClear<n>daily.
        int first = GameProgress.daysBetween(last.get(Calendar.YEAR), last.get(Calendar.MONTH), 1);
        for (int i = 0; i < 10; i++) prefs.edit().putBoolean("isClear" + (first + i) + "daily", true).commit();
        ModeStage stage = GameScreen.modeScreen.playStage;
        app.tap(stage.modeTabs.dailyPanel);
        CalendarScreen cal = stage.classicPanel.dailyPanel.calendar;
        LevelProgressPanel progress = stage.classicPanel.dailyPanel.progressPanel;
        assertSame(stage, cal.a);
        assertEquals(cal.monthNames[now.get(Calendar.MONTH)] + "," + now.get(Calendar.YEAR), cal.monthLabel.z.toString());
        app.tap(cal.prevButton);
        assertEquals(cal.monthNames[last.get(Calendar.MONTH)] + "," + last.get(Calendar.YEAR), cal.monthLabel.z.toString());
        // Cell i maps to day i + 1, so the first ten cells match the seeded days and cell 10,
        // which is day 11, must stay unmarked.
        for (int i = 0; i < 10; i++) assertTrue("day " + (i + 1) + " marked", cal.dayCells.get(i).progressBar.h);
        assertFalse(cal.dayCells.get(10).progressBar.h);
        // Ten cleared days show as "10" in progressLabel0.
        assertEquals("10", progress.progressLabel0.z.toString());
        // A value built from the same constant is compared by its string form: progressLabel10's s
        // must equal it and progressLabel20's s must not.
        String reached = new d.d.a.q.a_2(-4126721).toString();
        assertEquals(reached, progress.progressLabel10.s.toString());
        assertNotEquals(reached, progress.progressLabel20.s.toString());
        app.tap(cal.nextButton);
        assertEquals(cal.monthNames[now.get(Calendar.MONTH)] + "," + now.get(Calendar.YEAR), cal.monthLabel.z.toString());
        // Back at the current month, the next arrow's h is false.
        assertFalse(cal.nextButton.h);
        // A tap where the hidden arrow sits must not move past the current month.
        app.tap(cal.nextButton); // where the hidden arrow sits
        assertEquals(cal.monthNames[now.get(Calendar.MONTH)] + "," + now.get(Calendar.YEAR), cal.monthLabel.z.toString());
    }

    /** Day numbers stay one apart across a daylight-saving change (8 March 2026 in New York). */
    @Test
    public void dayNumbersStayOneApartAcrossDaylightSaving() {
        // The old default zone is kept so the finally block can restore it for later tests in the
        // same JVM.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("game_preferences", 0);
            prefs.edit().putInt("firstLoginYear", 2026).commit();
            // firstLoginYear is committed before a fresh wrapper over these preferences is
            // installed in GameProgress.preferences for daysBetween to read.
            GameProgress.preferences = new d.d.a.o.a.r(prefs);
            // Month index 2 is the third month. Consecutive day arguments must differ by 1, and
            // days two apart by 2, even though one of these days is 23 hours long in this zone; a
            // count made by dividing elapsed milliseconds by 24 hours could miss that.
            assertEquals(1, GameProgress.daysBetween(2026, 2, 8) - GameProgress.daysBetween(2026, 2, 7));
            assertEquals(2, GameProgress.daysBetween(2026, 2, 9) - GameProgress.daysBetween(2026, 2, 7));
        } finally {
            TimeZone.setDefault(zone);
            // Null removes the wrapper this test installed.
            GameProgress.preferences = null;
        }
    }
}
