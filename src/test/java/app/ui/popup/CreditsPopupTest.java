/*
 * Opens Options from the settings button and finds its title by scanning the panel's children for
 * a c_2 whose text equals Options. Tapping the title must open the sub screen, and its close
 * button must set the sub screen's h to false while options.h stays true.
 */
package app.ui.popup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.game2.GameScreen;
import com.welnenia.wordsearch.AppDriver;
import d.d.a.t.a.b_2;
import d.d.a.t.a.k.c_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 11: tapping the Options title opens the Credits popup on the stage; its X closes it back to Options. */
@RunWith(RobolectricTestRunner.class)
public class CreditsPopupTest {
    @Test
    public void optionsTitleOpensCredits() {
        AppDriver.guidesSeen();
        AppDriver app = new AppDriver();
        OptionsDialog options = GameScreen.modeScreen.playStage.settingsPanel;
        app.tap(GameScreen.modeScreen.playStage.modeTabs.settingsButton);
        b_2 title = null;
        // The loop keeps the last c_2 child whose text equals Options; with no match, title stays
        // null.
        for (b_2 child : options.panel.t) if (child instanceof c_2 && "Options".contentEquals(((c_2) child).z)) title = child;
        app.tap(title);
        CreditsScreen credits = options.subScreen;
        assertTrue(credits.h && credits.a != null);
        app.tap(credits.closeButton);
        assertFalse(credits.h);
        assertTrue(options.h);
    }
}
