/*
 * Opens the first classic chapter, counts the decoration actors on the map against the map's
 * layout text file, checks the first-level guide and its text, then plays level 1 to the end and
 * returns to the map to watch level 2's cell grow in.
 */
package game.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.crossword.CrosswordBuilder;
import app.crossword.GameData;
import app.game.board.WordBoardScreen;
import app.game2.GameScreen;
import app.ui.level.LevelListPanel;
import app.ui.level.LevelPanel;
import com.app.game.support.TutorialOverlay;
import com.welnenia.wordsearch.AppDriver;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 15: the map's decorations, the first-level guide, and the unlock animation of the next level. */
@RunWith(RobolectricTestRunner.class)
public class LevelMapShowTest {
    @Test
    public void decorationsGuideAndUnlockAnimation() throws Exception {
        AppDriver app = new AppDriver();
        app.tap(GameScreen.modeScreen.playStage.classicPanel.classicPanel.chapters.get(0));
        LevelListPanel map = app.game.chapterMapScreen.stage.levelSelector;
        int listed = 4; // the four background pieces, then one actor per decoration entry of the layout
        // The layout file shares the map image's name with .jpg swapped for .txt, under
        // data/levelUI/.
        String layout = "data/levelUI/" + GameData.getLevelMapIndex(map.firstLevel).name.replace(".jpg", ".txt");
        BufferedReader in = new BufferedReader(new InputStreamReader(app.launcher.getAssets().open(layout)));
        // Lines starting with "1 " and blank lines are skipped; each other line adds half its
        // space-separated token count, rounded down, so six tokens add 3 and five add 2.
        for (String line; (line = in.readLine()) != null; ) if (!line.startsWith("1 ") && !line.isBlank()) listed += line.trim().split(" ").length / 2;
        int shown = 0;
        // Every entry of map.content.t that is not a LevelPanel is counted, up to t.b.
        for (int i = 0; i < map.content.t.b; i++) if (!(map.content.t.get(i) instanceof LevelPanel)) shown++;
        assertEquals(listed, shown);

        LevelPanel first = map.levels[0];
        assertTrue("guide on level 1", TutorialOverlay.isActive() && first.a != null && first.b_4 != map.content);
        assertEquals("Tap here to start the level.", ((d.d.a.t.a.k.c_2) ((d.d.a.t.a.e_2) first.pendingEffect.tipGroup.t.get(1)).t.get(2)).z.toString());
        app.tap(first.currentIcon);
        // Tapping the cell must put it back under map.content.
        assertSame(map.content, first.b_4);

        game.play.LevelStage play = GameScreen.gameScreen.levelStage;
        WordBoardScreen board = play.board.board;
        int[][] words = ((CrosswordBuilder) play.board.level).placements;
        for (int w = 0; w < words.length; w++) {
            if (w == 3) app.tap(play.board.header.scoreHolder); // the hint guide after the third word
            app.drag(board.cells[words[w][0]][words[w][1]], board.cells[words[w][2]][words[w][3]]);
        }
        app.frames(150);
        app.tap(play.panel.gameStartScreen.nextButton); // level 2
        app.frames(100);
        app.back();
        app.tap(play.panel.exitDialogScreen.contentGroup.t.get(2)); // back on the map with level 1 cleared
        LevelPanel next = app.game.chapterMapScreen.stage.levelSelector.levels[1];
        assertFalse(next.enabled);
        // p_2, the factor screenPoint scales offsets by, starts below 1 and must reach 1 within 60
        // frames, 0.96 s.
        assertTrue("level 2 grows in", next.p_2 < 1);
        app.frames(60);
        assertEquals(1f, next.p_2, 0.001f);
    }
}
