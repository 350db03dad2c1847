/*
 * Checks DailyTaskState's saved daily tasks and per-type event counters under Robolectric with a
 * plain Application, after the game tables and GameProgress are loaded. Tests stage saved state by
 * writing preference keys directly, then call DailyTaskState.initialize() to check that the state
 * is read back.
 */
package game.progress;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import app.crossword.GameData;
import game.data.table.GameTablesTest;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // data rules only: no ad start-up
public class DailyTaskStateTest {
    SharedPreferences prefs;

    @Before
    public void setUp() {
        GameTablesTest.load();
        GameProgress.initialize();
        // DailyTaskState.preferences is cast to reach its SharedPreferences field a, so tests can
        // write and read stored keys directly.
        prefs = ((d.d.a.o.a.r) DailyTaskState.preferences).a;
    }

    /** Stores a picked task the way the rewarded-video action does. */
    int pick(int type, int group) {
        int id = GameData.pickRandomTask(type, group).id;
        DailyTaskState.taskIds[DailyTaskState.count] = id;
        // commit() writes synchronously, so an initialize() later in the same test already sees
        // this key.
        prefs.edit().putInt("Daily_Task" + DailyTaskState.count, id).commit();
        DailyTaskState.count++;
        return id;
    }

    @Test
    public void pickedTasksAreNotOfferedAgainAndSurviveRestart() {
        int first = pick(1, 1);
        assertFalse(DailyTaskState.isAvailable(first));
        while (GameData.hasAvailableTask(1, 1)) assertNotEquals(first, pick(1, 1));
        // Once no type 1, group 1 task is left, pickRandomTask gives a task with id 0 instead of
        // failing.
        assertEquals(0, GameData.pickRandomTask(1, 1).id);
        int count = DailyTaskState.count;
        DailyTaskState.initialize();
        assertEquals(count, DailyTaskState.count);
        assertEquals(first, DailyTaskState.taskIds[0]);
    }

    @Test
    public void eventsCountPerTypeAndKey() {
        // Counts are kept per type and key: (1,5) twice gives 2, (1,6) and (3,999) give 1 each,
        // and type 4, never set, gives 0.
        DailyTaskState.setValue(1, 5);
        DailyTaskState.setValue(1, 5);
        DailyTaskState.setValue(1, 6);
        DailyTaskState.setValue(3, 999);
        assertEquals(2, DailyTaskState.getProgress(1, 5));
        assertEquals(1, DailyTaskState.getProgress(1, 6));
        assertEquals(1, DailyTaskState.getProgress(3, 999));
        assertEquals(0, DailyTaskState.getProgress(4, 999));
    }

    @Test
    public void resetAndNewDayClearTasksClaimsAndCounts() {
        int id = pick(2, 1);
        prefs.edit().putBoolean("daily_taskclaim" + id, true).commit();
        DailyTaskState.setValue(4, 999);
        DailyTaskState.reset();
        assertEquals(0, DailyTaskState.count);
        assertTrue(DailyTaskState.isAvailable(id));
        assertEquals(0, DailyTaskState.getProgress(4, 999));
        assertFalse(prefs.getBoolean("daily_taskclaim" + id, false));
        pick(2, 1);
        // With day stored as 1, initialize() drops the task picked just before, so count returns
        // to 0.
        prefs.edit().putInt("day", 1).commit();
        DailyTaskState.initialize();
        assertEquals(0, DailyTaskState.count);
    }
}
