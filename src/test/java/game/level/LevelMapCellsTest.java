/*
 * Opens the first classic chapter's map, checks it has one cell per level of that chapter, starts
 * level 1 from the first cell, leaves it through the exit dialog, and taps the third cell
 * expecting only the lock sound.
 */
package game.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.crossword.GameData;
import app.game2.GameScreen;
import app.ui.level.LevelPanel;
import com.welnenia.wordsearch.AppDriver;
import game.progress.GameMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

/** Job 13: a cell per level; an open cell starts its level, a locked cell only plays the lock sound. */
@RunWith(RobolectricTestRunner.class)
public class LevelMapCellsTest {
    @Test
    public void openCellStartsLevelLockedCellPlaysLockSound() throws InterruptedException {
        AppDriver app = new AppDriver();
        app.tap(GameScreen.modeScreen.playStage.classicPanel.classicPanel.chapters.get(0));
        assertSame(app.game.chapterMapScreen, app.game.getScreen());
        LevelPanel[] cells = app.game.chapterMapScreen.stage.levelSelector.levels;
        assertEquals(GameData.getModeSize(GameMode.classic, 1), cells.length);
        app.tap(cells[0].currentIcon);
        assertSame(GameScreen.gameScreen, app.game.getScreen());
        // The first cell is level 1, not 0.
        assertEquals(1, GameScreen.gameScreen.levelStage.levelIndex);

        app.findWord(0); // the first-level guide: find its word first
        app.back(); // "Sure to Exit?" Yes: back to the map
        // Entry 2 of the dialog's content group is taken as the Yes button.
        app.tap(GameScreen.gameScreen.levelStage.panel.exitDialogScreen.contentGroup.t.get(2));
        assertSame(app.game.chapterMapScreen, app.game.getScreen());
        // The cells are read again after returning; the earlier array is not reused.
        cells = app.game.chapterMapScreen.stage.levelSelector.levels;
        ShadowSoundPool sounds = shadowOf(d.d.a.o.a.s.pool());
        // Clearing the played list makes the check below see only this tap's sound.
        sounds.clearPlayed();
        app.tap(cells[2].stateIcon);
        assertTrue(AppDriver.played(sounds, "audio/sound/lock.ogg"));
        assertSame(app.game.chapterMapScreen, app.game.getScreen());
    }
}
