/*
 * Checks CrosswordBuilder grids against the loaded game tables: a generated hard level and a daily
 * grid must each hold every word along its recorded placement. Both tests call GameTablesTest.load
 * first, since the GameData lookups read those tables.
 */
package app.crossword;

import static org.junit.Assert.*;

import game.data.table.DailyChallenge;
import game.data.table.GameTablesTest;
import game.data.table.HardLevel;
import game.progress.StringUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // data rules only: no ad start-up
public class CrosswordBuilderTest {
    /**
     * Reads the letters of a placement p = {startRow, startCol, endRow, endCol}, stepping by the
     * sign of each delta; e.g. {2,5,2,1} gives dr 0, dc -1, n 5 and reads row 2 from column 5 down
     * to column 1, so reversed and diagonal words come out in word order.
     */
    static String read(CrosswordBuilder b, int[] p) {
        int dr = Integer.signum(p[2] - p[0]), dc = Integer.signum(p[3] - p[1]);
        int n = Math.max(Math.abs(p[2] - p[0]), Math.abs(p[3] - p[1])) + 1;
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) s.append(b.grid[p[0] + dr * i][p[1] + dc * i]);
        return s.toString();
    }

    static void assertWordsInGrid(CrosswordBuilder b) {
        assertTrue(b.words.length > 0);
        // Each word is compared after StringUtil.keepUpperCase with what its own placement reads.
        for (int i = 0; i < b.words.length; i++)
            assertEquals(StringUtil.keepUpperCase(b.words[i]), read(b, b.placements[i]));
    }

    @Test
    public void generatedLevelHoldsEveryWordAlongItsPlacement() {
        GameTablesTest.load();
        String name = GameData.getLevel(1, 1).name;
        // Tries the first and the last hard level, and id % 3 picks one of the part files named
        // after level (1, 1).
        for (int id : new int[] {1, GameData.tables.hardLevels.size()}) {
            HardLevel h = GameData.getHardLevel(id);
            CrosswordBuilder b = new CrosswordBuilder(h.goals[0], h.goals[0] + 1);
            assertTrue(b.generate(h.chapter, h.moves, h.layout, "part/" + name + (id % 3) + ".txt", 60));
            assertWordsInGrid(b);
            // Every cell must hold a letter from A to Z, so no cell is left unfilled.
            for (char[] row : b.grid) for (char c : row) assertTrue(c >= 'A' && c <= 'Z');
        }
    }

    @Test
    public void dailyGridLoadsItsWords() {
        GameTablesTest.load();
        DailyChallenge d = GameData.tables.dailyChallenges.get(1);
        CrosswordBuilder b = new CrosswordBuilder(d.bonusIds[0], d.bonusIds[1]);
        b.loadDaily(d);
        // target_1 of daily challenge 1 is the word count the loaded grid must have.
        assertEquals(d.target_1, b.words.length);
        assertWordsInGrid(b);
    }
}
