/*
 * Opens the first level of the first chapter through the mode and chapter screens, then drags
 * across board cells. A forward word and a backward word must both be accepted, and a partial
 * two-letter drag must be rejected. The counter label, cell flags, letter colours and the sounds
 * recorded by the SoundPool shadow are checked after the drags.
 */
package app.game.board;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.crossword.CrosswordBuilder;
import app.game.stage.LevelScreen;
import app.game2.GameScreen;
import com.welnenia.wordsearch.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

/** Job 16: the board of level 1; dragging a listed word (either way) marks it found, a wrong drag shakes and clears. */
@RunWith(RobolectricTestRunner.class)
public class FindWordTest {
    @Test
    public void dragFindsWordsWrongDragClears() throws InterruptedException {
        AppDriver app = new AppDriver();
        app.tap(GameScreen.modeScreen.playStage.classicPanel.classicPanel.chapters.get(0));
        app.tap(app.game.chapterMapScreen.stage.levelSelector.levels[0].currentIcon);
        LevelScreen level = GameScreen.gameScreen.levelStage.board;
        CrosswordBuilder grid = (CrosswordBuilder) level.level;
        WordBoardScreen board = level.board;
        int n = grid.words.length;
        // The number pad labels equal the grid's words in order, so word i here matches
        // placements[i] and found[i].
        assertArrayEquals(grid.words, level.numberPad.labels);
        // The counter starts at zero of n words, e.g. 0/8 for eight words.
        assertEquals("0/" + n, level.header.foodLabel.z.toString());
        ShadowSoundPool sounds = shadowOf(d.d.a.o.a.s.pool());

        int[] p = grid.placements[0]; // forwards (the guide's word)
        app.drag(board.cells[p[0]][p[1]], board.cells[p[2]][p[3]]);
        p = grid.placements[1]; // backwards
        // Dragging from the end cell back to the start cell must count as well.
        app.drag(board.cells[p[2]][p[3]], board.cells[p[0]][p[1]]);
        assertTrue(board.found[0] && board.found[1]);
        assertEquals("2/" + n, level.header.foodLabel.z.toString());
        // p now holds placement 1, so both of its end cells must be marked correct.
        assertTrue(board.cells[p[0]][p[1]].correct && board.cells[p[2]][p[3]].correct);
        assertSame(d.d.a.q.a_2.g, board.cells[p[2]][p[3]].letterColor);
        // buttons[1] is the pad entry for word 1, and its selected flag must be off after the
        // find.
        assertFalse(level.numberPad.buttons[1].selected);
        assertTrue(AppDriver.played(sounds, "audio/sound/link_right.ogg"));

        // Clearing the played list lets the next check see only the sound of the wrong drag.
        sounds.clearPlayed();
        p = grid.placements[2]; // its first two letters only
        // r and c are the unit steps along placement 2, so the drag ends on its second letter;
        // e.g. a placement from (4,4) to (4,0) gives r 0, c -1 and ends at (4,3).
        int r = Integer.signum(p[2] - p[0]), c = Integer.signum(p[3] - p[1]);
        app.drag(board.cells[p[0]][p[1]], board.cells[p[0] + r][p[1] + c]);
        assertTrue(AppDriver.played(sounds, "audio/sound/link_wrong.ogg"));
        // The wrong drag leaves word 2 unfound, hides the current word slot and leaves its first
        // cell not correct.
        assertFalse(board.found[2] || board.wordSlots[board.currentWord].h || board.cells[p[0]][p[1]].correct);
        assertSame(d.d.a.q.a_2.f, board.cells[p[0]][p[1]].letterColor);
        // The counter stays at two of n after the rejected drag.
        assertEquals("2/" + n, level.header.foodLabel.z.toString());
    }
}
