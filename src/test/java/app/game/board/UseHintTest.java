/*
 * Opens level 1 of the first chapter and finds word 0 first, so the hint has a next word to point
 * at. It then taps the header's score holder, which spends a hint, and checks the hint count, its
 * label, the hinted path and the cursor.
 */
package app.game.board;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.crossword.CrosswordBuilder;
import app.game.stage.LevelScreen;
import app.game2.GameScreen;
import com.welnenia.wordsearch.AppDriver;
import game.progress.GameProgress;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 17: a hint spends one and shows the path of the next word to find. */
@RunWith(RobolectricTestRunner.class)
public class UseHintTest {
    @Test
    public void hintSpendsOneAndShowsPath() {
        AppDriver app = new AppDriver();
        app.tap(GameScreen.modeScreen.playStage.classicPanel.classicPanel.chapters.get(0));
        app.tap(app.game.chapterMapScreen.stage.levelSelector.levels[0].currentIcon);
        LevelScreen level = GameScreen.gameScreen.levelStage.board;
        CrosswordBuilder grid = (CrosswordBuilder) level.level;
        WordBoardScreen board = level.board;
        int[] p = grid.placements[0];
        app.drag(board.cells[p[0]][p[1]], board.cells[p[2]][p[3]]); // the first-level guide's word
        // The count is read after the first find, so only the hint tap changes it.
        int hints = GameProgress.getHintNumber();

        app.tap(level.header.scoreHolder);
        assertEquals(hints - 1, GameProgress.getHintNumber());
        // The score label shows the new hint count as text, e.g. 2 after spending one of 3.
        assertEquals("" + (hints - 1), level.header.scorePanel.scoreLabel.z.toString());
        p = grid.placements[1];
        // The hint's start and end cells must equal the ends of placement 1, the next unfound
        // word.
        assertArrayEquals(new int[] {p[0], p[1], p[2], p[3]}, new int[] {board.hintStart[0], board.hintStart[1], board.hintEnd[0], board.hintEnd[1]});
        assertTrue(board.cursor.h && board.cells[p[0]][p[1]].highlighted && board.cells[p[2]][p[3]].highlighted);

        // Finding the hinted word must hide the cursor, which ends the hint.
        app.drag(board.cells[p[0]][p[1]], board.cells[p[2]][p[3]]); // the hinted word found: the hint ends
        assertTrue(board.found[1] && !board.cursor.h);
    }
}
