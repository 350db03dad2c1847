/*
 * Plays one timed-mode level through AppDriver under Robolectric. When the level is done, tapping
 * Next on its progress popup must show exactly one interstitial. The level stage must then move to
 * index 3 with a new board, be timing again and have no popups. The interstitial's show() raises
 * TestOutcomes.shown and posts its opened and closed callbacks, so app.frames(60) has to run
 * before the level change can be checked.
 */
package game.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import app.ui.stage.ProgressScreen;
import com.google.android.gms.ads.TestOutcomes;
import com.welnenia.wordsearch.AppDriver;
import game.progress.GameMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 22: Next on the progress popup shows the ready interstitial; when it closes the next level loads. */
@RunWith(RobolectricTestRunner.class)
public class NextLevelTest {
    @Test
    public void nextShowsInterstitialThenLoadsNextLevel() {
        AppDriver.guidesSeen();
        AppDriver app = new AppDriver();
        app.game.tryStartLevel(GameMode.times, 1, 2);
        LevelStage play = app.game.getGameScreen().levelStage;
        app.findAllWords();
        ProgressScreen progress = play.panel.progressScreen;
        assertTrue("chapter progress shows", progress.h && progress.a != null);
        Object board = play.board;
        // Read right before the tap, so the later check counts only the ad this tap shows.
        int ads = TestOutcomes.shown;
        app.tap(progress.nextButton);
        app.frames(60);
        assertEquals("the interstitial was shown", ads + 1, TestOutcomes.shown);
        assertEquals(3, play.levelIndex);
        assertNotSame("the next level's board", board, play.board);
        assertTrue(play.timing && !progress.h && play.popupStack.isEmpty());
    }
}
