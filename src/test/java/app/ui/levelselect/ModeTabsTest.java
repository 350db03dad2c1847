/*
 * Taps the three mode tabs in turn and checks that the stage's mode changes and that the page
 * panel's child 0 is that mode's root. For the times and classic pages it also checks that there
 * are three chapter cards, each with a non-null a and lying within the width bound. The positions
 * come from TutorialOverlay.computeStageCoordinates.
 */
package app.ui.levelselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.game2.GameScreen;
import com.app.game.support.TutorialOverlay;
import com.welnenia.wordsearch.AppDriver;
import d.d.a.s.k;
import d.d.a.t.a.b_2;
import game.play.ModeStage;
import game.progress.GameMode;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 6: the Levels / Challenge / Daily tabs switch the page; shelf and list hold their cards on screen. */
@RunWith(RobolectricTestRunner.class)
public class ModeTabsTest {
    @Test
    public void tabsSwitchPagesAndCardsLieOnScreen() {
        AppDriver.guidesSeen();
        AppDriver app = new AppDriver();
        ModeStage stage = GameScreen.modeScreen.playStage;
        LevelModeScreen pages = stage.classicPanel;
        app.tap(stage.modeTabs.timesPanel);
        assertEquals(GameMode.times, stage.mode);
        // The page switch is checked by identity: the active page's root must be child 0 of the
        // page panel.
        assertSame(pages.timesPanel.root, pages.t.get(0));
        assertOnScreen(pages.timesPanel.chapters, 3);
        app.tap(stage.modeTabs.dailyPanel);
        assertEquals(GameMode.daily, stage.mode);
        assertSame(pages.dailyPanel.root, pages.t.get(0));
        app.tap(stage.modeTabs.classicPanel);
        assertEquals(GameMode.classic, stage.mode);
        assertSame(pages.classicPanel.root, pages.t.get(0));
        assertOnScreen(pages.classicPanel.chapters, 3);
    }

    /**
     * Fails if the list size is not count, or if any card's p.a from computeStageCoordinates is
     * below 0, or if p.a plus the card's l exceeds card.a.k(). For example, p.a 20 with l 300
     * passes when k() is 480 but fails when k() is 300.
     */
    private static void assertOnScreen(List<? extends b_2> cards, int count) {
        assertEquals(count, cards.size());
        for (b_2 card : cards) {
            k p = TutorialOverlay.computeStageCoordinates(card);
            assertTrue("card on the stage", card.a != null);
            assertTrue("card inside the screen width: " + p.a, p.a >= 0 && p.a + card.l <= card.a.k());
        }
    }
}
