package game.level;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.game2.GameScreen;
import app.ui.guide.TutorialTip;
import app.ui.popup.ExitDialog;
import com.welnenia.wordsearch.AppDriver;
import d.d.a.t.a.b_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Back on the mode screen opens "Exit the Game?"; back again closes the top popup; No closes it too. */
@RunWith(RobolectricTestRunner.class)
public class BackKeyTest {
    @Test
    public void backOpensExitDialogAndClosesTopPopup() {
        // a returning player: the first-category guide (which blocks back while it shows) is done
        RuntimeEnvironment.getApplication().getSharedPreferences("game_preferences", 0).edit().putBoolean("isTUtorFinished1", true).commit();
        AppDriver app = new AppDriver();
        ExitDialog exit = GameScreen.modeScreen.playStage.cardsPanel;
        assertFalse(exit.h);
        app.back();
        assertTrue("Exit the Game? shows", exit.h);
        assertNotNull("on the stage", exit.a);
        app.back();
        assertFalse("back closes the top popup", exit.h);
        app.back();
        assertTrue(exit.h);
        TutorialTip no = null;
        for (b_2 a : exit.panel.t) if (a instanceof TutorialTip && "No".contentEquals(((TutorialTip) a).messageLabel.z)) no = (TutorialTip) a;
        app.tap(no);
        assertFalse("No closes the dialog", exit.h);
        assertTrue("the game goes on", GameScreen.modeScreen == app.game.getScreen());
    }
}
