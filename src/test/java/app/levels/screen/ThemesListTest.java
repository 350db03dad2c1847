/*
 * Seeds the chosen picture, the unlock count and the mixed clear count, then opens the themes
 * panel from the play button. Each of the 30 cards is checked against those values: only the card
 * at index 1 has focusBorder.h set, and only the first three have shadowBorder.h set. The test
 * then clears a mixed level and reopens the panel, after which the fourth card's shadow border
 * must be set too.
 */
package app.levels.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.game2.GameScreen;
import com.welnenia.wordsearch.AppDriver;
import game.play.ModeStage;
import game.progress.GameMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 10: the menu overlay's theme button shows the Themes list on the stage, 30 cards, the current one framed. */
@RunWith(RobolectricTestRunner.class)
public class ThemesListTest {
    @Test
    public void themesListShowsCardsWithCurrentFramed() {
        AppDriver.guidesSeen();
        RuntimeEnvironment.getApplication().getSharedPreferences("game_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("firstLogin", true).putString("picName", "2").putInt("unlockPic", 3).putInt("MixedclearNumber", 9).commit();
        AppDriver app = new AppDriver();
        ModeStage stage = GameScreen.modeScreen.playStage;
        app.tap(stage.playButton.themeButton);
        ThemesScreen themes = stage.themesPanel;
        assertTrue(themes.h && themes.a != null);
        assertEquals(30, themes.themeCards.size());
        for (int i = 0; i < 30; i++) {
            ThemeCard card = themes.themeCards.get(i);
            assertTrue(card.a != null);
            // With picName "2" the framed card is index 1, the second card; the messages number
            // cards from 1 to match.
            assertEquals("card " + (i + 1), i == 1, card.focusBorder.h);
            // With unlockPic 3, indices 0, 1 and 2 have the shadow border.
            assertEquals("card " + (i + 1), i < 3, card.shadowBorder.h);
        }
        // Card index 2 is unlocked but still shows the level-20 text.
        assertEquals("Unlock at\nLevel 20", themes.themeCards.get(2).levelLabel.z.toString());
        app.back();
        assertFalse(themes.h);

        // Classic chapter 0, level 10 is played and all its words are found. The same themes
        // object is then read again after reopening, so the change must reach the existing cards.
        app.game.tryStartLevel(GameMode.classic, 0, 10); // the 10th mixed level cleared unlocks theme 4
        app.findAllWords();
        app.game.showModeScreen();
        app.tap(stage.playButton.themeButton);
        assertTrue("unlocked since launch", themes.themeCards.get(3).shadowBorder.h);
    }
}
