package game.progress;

import d.d.a.k;
import d.d.a.o.a.r;

import java.util.Arrays;
import java.util.Calendar;

/**
 * Today's daily missions in the "daily_task" preferences: "Daily_Task<i>" holds the i-th task id,
 * "daily_taskclaim<id>" its claim flag, "progress<type>_<key>" a counter of game events. All of it
 * is cleared when the day changes.
 */
public class DailyTaskState {
    public static k preferences;
    public static int count;
    public static int[] taskIds = new int[40];

    public static void initialize() {
        r prefs = (r) preferences;
        Calendar now = Calendar.getInstance();
        int today = now.get(Calendar.YEAR) * 1000 + now.get(Calendar.DAY_OF_YEAR);
        if (prefs.a.getInt("day", today) != today) reset();
        prefs.a();
        prefs.b.putInt("day", today);
        prefs.b();
        count = 0;
        while (count < taskIds.length && prefs.a.contains("Daily_Task" + count)) {
            taskIds[count] = prefs.a.getInt("Daily_Task" + count, 0);
            count++;
        }
    }

    public static void reset() {
        r prefs = (r) preferences;
        prefs.a();
        prefs.b.clear();
        prefs.b();
        count = 0;
        Arrays.fill(taskIds, 0);
    }

    // A task already picked today is not offered again.
    public static boolean isAvailable(int id) {
        for (int i = 0; i < count; i++) {
            if (taskIds[i] == id) return false;
        }
        return true;
    }

    public static int getProgress(int type, int key) {
        return ((r) preferences).a.getInt("progress" + type + "_" + key, 0);
    }

    // Counts one event of a type; key is a letter 1..26 for types 1 and 2, else 999.
    public static void setValue(int type, int key) {
        r prefs = (r) preferences;
        int n = getProgress(type, key) + 1;
        prefs.a();
        prefs.b.putInt("progress" + type + "_" + key, n);
        prefs.b();
    }
}
