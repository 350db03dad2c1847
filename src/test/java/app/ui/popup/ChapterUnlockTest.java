/*
 * Seeds two hammers, then checks the hammer count label and that the hammer panel opens and
 * closes. The second classic chapter is unlocked through the locked popup, using one hammer, and
 * then the second times category, using the other. After that, the third category's popup must
 * appear with no Unlock button. Each unlock is checked through the hammer total,
 * GameProgress.isChapterUnlocked and the cards' flags.
 */
package app.ui.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.game2.GameScreen;
import com.welnenia.wordsearch.AppDriver;
import game.play.ModeStage;
import game.progress.GameMode;
import game.progress.GameProgress;
import game.ui.chapter.InProgressChapter;
import game.ui.chapter.TutorialChapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 8: hammer counter and its info popup; a closed chapter / category shows "... Locked!"; Unlock spends a hammer and opens it. */
@RunWith(RobolectricTestRunner.class)
public class ChapterUnlockTest {
    @Test
    public void hammerInfoThenUnlockClosedChapterWithHammer() {
        AppDriver.guidesSeen();
        RuntimeEnvironment.getApplication().getSharedPreferences("game_preferences", Context.MODE_PRIVATE).edit()
                .putInt("hammerNumber", 2).commit();
        AppDriver app = new AppDriver();
        ModeStage stage = GameScreen.modeScreen.playStage;
        assertEquals("2", stage.modeTabs.hammerButton.countLabel.z.toString());
        app.tap(stage.modeTabs.hammerButton);
        assertTrue(stage.hammersPanel.h && stage.hammersPanel.a != null);
        // A tap on the panel itself sets its h to false.
        app.tap(stage.hammersPanel);
        assertFalse(stage.hammersPanel.h);
        TutorialChapter closed = stage.classicPanel.classicPanel.chapters.get(1);
        app.tap(closed);
        ChapterLockedScreen popup = stage.lockedPanel;
        assertTrue(popup.h && popup.a != null && popup.unlockButton.h);
        assertEquals("Chapter Locked!", popup.titleLabel.z.toString());
        app.tap(popup.unlockButton);
        assertFalse(popup.h);
        assertEquals(1, GameProgress.getHammerNumber());
        // Card index 1 is chapter 2 for GameProgress, so this lookup is one-based.
        assertTrue(GameProgress.isChapterUnlocked(2, GameMode.classic));
        assertEquals("1", stage.modeTabs.hammerButton.countLabel.z.toString());
        // The flag named locked is true on the card just opened and false on its closed neighbour,
        // the reverse of what its name reads.
        assertTrue("the card shows open", closed.locked);
        assertFalse("its neighbour stays closed", stage.classicPanel.classicPanel.chapters.get(2).locked);
        app.tap(stage.modeTabs.timesPanel);
        InProgressChapter category = stage.classicPanel.timesPanel.chapters.get(1);
        app.tap(category);
        assertEquals("Category Locked!", popup.titleLabel.z.toString());
        app.tap(popup.unlockButton);
        // An opened category reports locked true and completed false, so completed stays separate
        // from unlocking.
        assertTrue("the category shows open, not cleared", category.locked && !category.completed);
        app.tap(stage.classicPanel.timesPanel.chapters.get(2));
        // After two unlocks the count is 0 (2 - 2), so the popup shows without its Unlock button.
        assertTrue("no hammer left: no Unlock button", popup.h && !popup.unlockButton.h);
    }
}
