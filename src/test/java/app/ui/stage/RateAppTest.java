/*
 * Runs at a fixed screen-size qualifier and checks when the rating popup appears. It must show
 * after the first clear of classic chapter 1, level 7 but not the second, and after the level-30
 * milestone's OK. Closing the first one must let gameStartScreen show. Tapping the rate tip must
 * set isRated and start an activity, whose data string is read from the launcher's shadow.
 */
package app.ui.stage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.ui.guide.TutorialTip;
import app.ui.scene.LevelPanels;
import com.welnenia.wordsearch.AppDriver;
import game.progress.GameMode;
import game.progress.GameProgress;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 24: the rating popup after classic level 7 (once) and after the level-30 milestone OK; Rate opens the store page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h860dp")
public class RateAppTest {
    @Test
    public void askedOnceThenRateOpensStore() {
        AppDriver.guidesSeen();
        AppDriver app = new AppDriver();
        app.game.tryStartLevel(GameMode.classic, 1, 7);
        LevelPanels panel = app.game.getGameScreen().levelStage.panel;
        app.findAllWords();
        assertTrue("asked after level 7", panel.ratePopup.h && panel.ratePopup.a != null);
        // The back key closes the popup in place of its X button.
        app.back(); // as its X
        assertFalse(panel.ratePopup.h);
        assertTrue("the after-level popup follows", panel.gameStartScreen.h && panel.gameStartScreen.a != null);
        // Clearing the same level again must not reopen the popup.
        app.game.tryStartLevel(GameMode.classic, 1, 7);
        app.findAllWords();
        assertFalse("asked only once at level 7", panel.ratePopup.h);

        app.game.tryStartLevel(GameMode.classic, 0, 30);
        app.findAllWords();
        assertTrue("milestone OK", panel.tutorialScreen.h && panel.tutorialScreen.a != null);
        app.tap(panel.tutorialScreen.okButton);
        assertTrue("asked at level 30", panel.ratePopup.h);
        // Child 2 of the popup's panel is the rate tip.
        app.tap((TutorialTip) panel.ratePopup.panel.t.get(2));
        assertTrue(((d.d.a.o.a.r) GameProgress.preferences).a("isRated"));
        // Robolectric's shadow records the started intent, so the store page is checked without
        // leaving the test.
        Intent store = shadowOf(app.launcher).getNextStartedActivity();
        assertEquals("market://details?id=com.welnenia.wordsearch", store.getDataString());
    }
}
