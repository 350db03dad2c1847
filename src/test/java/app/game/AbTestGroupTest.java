/*
 * Starts the app through AppDriver, then reads the game_preferences store, the abTest log tag and
 * the mode screen's tabs to check that one group value agrees across all three. It then launches
 * the activity again to confirm the group is not drawn a second time.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import app.game2.GameScreen;
import com.welnenia.wordsearch.AndroidLauncher;
import com.welnenia.wordsearch.AppDriver;
import d.d.a.t.a.b_2;
import d.d.a.t.a.k.c_2;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** First start draws group A or B into prefs, logs it and shows it as a label; a later start keeps it. */
@RunWith(RobolectricTestRunner.class)
public class AbTestGroupTest {
    @Test
    public void groupAssignedOnceLoggedAndShown() {
        AppDriver app = new AppDriver();
        SharedPreferences prefs = app.launcher.getSharedPreferences("game_preferences", 0);
        String version = prefs.getString("version", "");
        // The stored version must follow the ABTEST51 flag: true gives A, false gives B.
        assertEquals(prefs.getBoolean("ABTEST51", false) ? "A" : "B", version);
        List<ShadowLog.LogItem> log = ShadowLog.getLogsForTag("abTest");
        assertTrue(log.get(log.size() - 1).msg.endsWith("1.0-" + version));
        boolean shown = false;
        // A tab counts only if it is a c_2 whose z text equals A- plus the group and whose h flag
        // is set.
        for (b_2 a : GameScreen.modeScreen.playStage.modeTabs.t)
            shown |= a instanceof c_2 && ("A-" + version).contentEquals(((c_2) a).z) && a.h;
        assertTrue("label A-" + version + " on the mode screen", shown);
        Robolectric.buildActivity(AndroidLauncher.class).create();
        assertEquals("a later start keeps the group", version, prefs.getString("version", ""));
    }
}
