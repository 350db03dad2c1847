/*
 * Checks GameProgress's saved progress rules under Robolectric with a plain Application:
 * first-login defaults, cleared levels, chapter unlocks and the next chapter, hint and hammer
 * counts, and spending leftover hammers on classic chapters. setUp loads the game tables and
 * initializes GameProgress. Tests then write preference keys directly and call initialize() again
 * so the reload picks them up.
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
public class GameProgressTest {
    SharedPreferences prefs;

    @Before
    public void setUp() {
        GameTablesTest.load();
        prefs = ((d.d.a.o.a.r) GameProgress.preferences).a;
        GameProgress.initialize();
    }

    @Test
    public void firstLoginOpensChapterOneOfEachModeAndGivesSixHints() {
        assertTrue(GameProgress.isChapterUnlocked(1, GameMode.times));
        assertTrue(GameProgress.isChapterUnlocked(1, GameMode.classic));
        assertFalse(GameProgress.isChapterUnlocked(2, GameMode.times));
        assertFalse(GameProgress.isChapterUnlocked(2, GameMode.classic));
        assertEquals(6, GameProgress.getHintNumber());
    }

    @Test
    public void clearedLevelsCountAndPointToTheNext() {
        for (int n = 1; n <= 2; n++)
            prefs.edit().putBoolean("isClear" + GameData.getLevel(1, n).id + GameMode.times, true).commit();
        GameProgress.initialize();
        assertTrue(GameProgress.isLevelCleared(1, 2, GameMode.times));
        assertFalse(GameProgress.isLevelCleared(1, 3, GameMode.times));
        assertEquals(2, GameProgress.countClearedLevels(GameMode.times, 1));
    }

    @Test
    public void chaptersUnlockInRangeAndNextChapterFollows() {
        GameProgress.unlockChapter(2, GameMode.times);
        // Chapter 999 is out of range for timed mode, and a negative chapter is never reported as
        // unlocked.
        GameProgress.unlockChapter(999, GameMode.times);
        assertFalse(GameProgress.isChapterUnlocked(-4, GameMode.classic));
        assertFalse(GameProgress.isChapterInRange(999, GameMode.times));
        GameProgress.initialize();
        assertTrue(GameProgress.isChapterUnlocked(2, GameMode.times));
        // Unlocking chapter 2 does not move the next chapter; it stays 1 until the
        // clearChapter1times key is set.
        assertEquals(1, GameProgress.getNextChapter(GameMode.times));
        prefs.edit().putBoolean("clearChapter1times", true).commit();
        GameProgress.initialize();
        assertEquals(2, GameProgress.getNextChapter(GameMode.times));
        assertEquals(2, GameProgress.getNextChapter(GameMode.classic));
    }

    @Test
    public void hintsAndHammersAddAndSpend() {
        // The count starts at six hints, so 6 + 3 = 9 and then 9 - 1 = 8; hammers start at 0, so 0
        // + 2 = 2 and 2 - 1 = 1.
        assertEquals(9, GameProgress.addHintNumber(3));
        assertEquals(8, GameProgress.addHintNumber(-1));
        assertEquals(2, GameProgress.addHammerNumber(2));
        assertEquals(1, GameProgress.addHammerNumber(-1));
        assertEquals(1, GameProgress.getHammerNumber());
    }

    @Test
    public void leftoverHammersOpenClassicChaptersFirst() {
        prefs.edit().putInt("hammerNumber", 2).putBoolean("ABTEST14", false).commit();
        GameProgress.initialize();
        assertTrue(GameProgress.isChapterUnlocked(2, GameMode.classic));
        assertTrue(GameProgress.isChapterUnlocked(3, GameMode.classic));
        assertFalse(GameProgress.isChapterUnlocked(2, GameMode.times));
        assertEquals(0, GameProgress.getHammerNumber());
    }
}
