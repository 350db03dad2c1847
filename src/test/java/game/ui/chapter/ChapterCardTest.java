/*
 * Walks the mode screen under Robolectric. Tapping the first classic chapter card must open the
 * chapter map in classic mode at level 1, and Back must return to the mode screen. The home
 * screen's level button then starts chapter 0 at level 1 on the game screen.
 */
package game.ui.chapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.game2.GameScreen;
import com.welnenia.wordsearch.AppDriver;
import game.play.ModeStage;
import game.progress.GameMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 7: a chapter card opens its level map; the mixed chapter (chapter 0, home "Level N") starts its next level. */
@RunWith(RobolectricTestRunner.class)
public class ChapterCardTest {
    @Test
    public void chapterCardOpensItsMapAndMixedChapterStartsNextLevel() {
        AppDriver.guidesSeen();
        AppDriver app = new AppDriver();
        ModeStage stage = GameScreen.modeScreen.playStage;
        app.tap(stage.classicPanel.classicPanel.chapters.get(0));
        app.frames(30);
        assertSame(app.game.chapterMapScreen, app.game.getScreen());
        assertEquals(GameMode.classic, app.game.chapterMapScreen.mode);
        assertEquals(1, app.game.chapterMapScreen.levelIndex);
        app.back();
        assertSame(GameScreen.modeScreen, app.game.getScreen());
        // The mode screen is left through the play button's back button to reach the home screen.
        app.tap(stage.playButton.backButton);
        app.tap(GameScreen.homeScreen.levelStage.hudPanel.levelMenu.levelButton);
        assertSame(GameScreen.gameScreen, app.game.getScreen());
        assertEquals(0, GameScreen.gameScreen.levelStage.chapter);
        assertEquals(1, GameScreen.gameScreen.levelStage.levelIndex);
    }
}
