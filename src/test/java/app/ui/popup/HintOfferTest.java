/*
 * Opens classic level 1 from the first chapter, finds the guide's word and empties the hint count,
 * so a tap on the header's score holder brings up the purchase offer. Declining leaves 0 hints.
 * Accepting shows one video, counted through TestOutcomes, and after frames run the popup and
 * header show 3 hints. The test then checks that timing is off and that the back key opens the
 * exit dialog.
 */
package app.ui.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.game.board.Header;
import app.game2.GameScreen;
import app.ui.stage.HintPopup;
import com.google.android.gms.ads.TestOutcomes;
import com.welnenia.wordsearch.AppDriver;
import game.progress.GameProgress;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 18: with no hints the hint button offers 3 hints for a video; No declines; the "Got 3 Hints!" popup closes. */
@RunWith(RobolectricTestRunner.class)
public class HintOfferTest {
    @Test
    public void noHintsOfferDeclineThenVideoGivesThree() {
        AppDriver app = new AppDriver();
        app.tap(GameScreen.modeScreen.playStage.classicPanel.classicPanel.chapters.get(0));
        app.tap(app.game.chapterMapScreen.stage.levelSelector.levels[0].currentIcon);
        app.ui.scene.LevelPanels panel = GameScreen.gameScreen.levelStage.panel;
        Header header = GameScreen.gameScreen.levelStage.board.header;
        app.findWord(0); // the first-level guide: find its word first
        // Adding the negative of the current count brings it to 0 whatever it was; for example, 5
        // + (-5) = 0.
        GameProgress.addHintNumber(-GameProgress.getHintNumber());

        app.tap(header.scoreHolder);
        HintPurchaseDialog offer = panel.hintPurchaseDialog;
        assertTrue(offer.h && offer.a != null);
        app.tap(offer.noButton);
        assertFalse(offer.h);
        assertEquals(0, GameProgress.getHintNumber());

        app.tap(header.scoreHolder);
        assertTrue(offer.h);
        // Comparing the shown-ad counts before and after proves that exactly one video ran for
        // Yes.
        int ads = TestOutcomes.shown;
        app.tap(offer.yesButton);
        // The hints arrive over frames after the video, so the popup is checked only after these
        // frames.
        app.frames(30);
        assertEquals(ads + 1, TestOutcomes.shown);
        HintPopup got = panel.secondHintPopup;
        assertTrue(got.h && got.a != null);
        assertEquals("Got 3 Hints!", got.gotLabel.z.toString());
        assertEquals(3, GameProgress.getHintNumber());
        app.tap(got);
        assertFalse(got.h);
        // After the popup closes, the header label must show the new total as text.
        assertEquals("3", header.scorePanel.scoreLabel.z.toString());
        assertFalse("no clock in a classic level", GameScreen.gameScreen.levelStage.timing);
        app.back();
        assertTrue("the level can be left", panel.exitDialogScreen.h);
    }
}
