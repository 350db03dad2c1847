/*
 * Checks the shipped game tables against numbering rules: level ids, chapters and per-chapter
 * level numbers run from one without gaps, and the fallback rows, daily rewards and task kinds
 * exist. load() fills the static GameData maps and preference fields, and runs before every test,
 * so each test starts from freshly assigned statics.
 */
package game.data.table;

import static org.junit.Assert.*;

import android.app.Application;
import app.crossword.GameData;
import game.progress.DailyTaskState;
import game.progress.GameProgress;
import java.util.HashMap;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // data rules only: no ad start-up
public class GameTablesTest {
    /**
     * Reads the shipped tables, groups the levels by chapter and number as LoadingScreen does, and
     * opens both preference files over Robolectric's storage.
     */
    public static void load() {
        Application app = RuntimeEnvironment.getApplication();
        b.a.d.d.p.n = new d.d.a.o.a.i_2(app.getAssets());
        // Both preference files are opened with mode 0, which is MODE_PRIVATE.
        GameProgress.preferences = new d.d.a.o.a.r(app.getSharedPreferences("game_preferences", 0));
        DailyTaskState.preferences = new d.d.a.o.a.r(app.getSharedPreferences("daily_task", 0));
        DailyTaskState.initialize();
        GameTables t = new GameTables();
        GameData.tables = t;
        GameData.levels = new HashMap<>();
        GameData.classicLevels = new HashMap<>();
        for (ItemDef l : t.levels.values())
            GameData.levels.computeIfAbsent(l.chapterId, k -> new HashMap<>()).put(l.goal, l);
        for (ClassicLevel l : t.classicLevels.values())
            GameData.classicLevels.computeIfAbsent(l.chapterId, k -> new HashMap<>()).put(l.goal, l);
    }

    @Before
    public void setUp() { load(); }

    @Test
    public void levelIdsAndChapterLevelsRunFromOne() {
        for (int id = 1; id <= GameData.getLevelCount(); id++) assertNotNull(GameData.tables.levels.get(id));
        for (int id = 1; id <= GameData.getClassicTotal(); id++) assertNotNull(GameData.tables.classicLevels.get(id));
        assertTrue(GameData.getLevelChapterCount() >= 2);
        for (int c = 1; c <= GameData.getLevelChapterCount(); c++) assertNotNull(GameData.getChapterLevels(c));
        // A chapter 0, when present, counts in getClassicChapterCount but is left out of the
        // 1-based check.
        int classic = GameData.getClassicChapterCount() - (GameData.classicLevels.containsKey(0) ? 1 : 0);
        for (int c = 1; c <= classic; c++) assertTrue(GameData.classicLevels.containsKey(c));
        for (HashMap<Integer, ItemDef> ch : GameData.levels.values())
            for (int n = 1; n <= ch.size(); n++) assertNotNull(ch.get(n));
        for (HashMap<Integer, ClassicLevel> ch : GameData.classicLevels.values())
            for (int n = 1; n <= ch.size(); n++) assertNotNull(ch.get(n));
    }

    @Test
    public void fallbackRowsAndEveryTaskKindExist() {
        assertNotNull(GameData.getHardLevel(51));
        assertNotNull(GameData.getLevelMapIndex(1));
        for (int m = 1; m <= 12; m++) assertEquals(3, GameData.getDailyReward(m).rewards.length);
        // Every pair of the six task types and three groups, 18 in all, must have a task
        // available.
        for (int type = 1; type <= 6; type++)
            for (int group = 1; group <= 3; group++) assertTrue(type + "/" + group, GameData.hasAvailableTask(type, group));
    }
}
