/*
 * Opens Options, taps the sound, vibration and dark mode toggles once each, checks the saved
 * booleans and each toggle's label, then closes the dialog.
 */
package app.ui.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import app.game2.GameScreen;
import com.welnenia.wordsearch.AppDriver;
import game.play.ModeStage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 9: the settings icon opens Options; sound, vibration and dark mode toggles flip, relabel and are saved. */
@RunWith(RobolectricTestRunner.class)
public class OptionsTogglesTest {
    @Test
    public void togglesChangeAndSaveSettings() {
        // Taken before launch from the same named file the game writes, and read after the taps.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("game_preferences", Context.MODE_PRIVATE);
        AppDriver.guidesSeen();
        AppDriver app = new AppDriver();
        ModeStage stage = GameScreen.modeScreen.playStage;
        app.tap(stage.modeTabs.settingsButton);
        OptionsDialog options = stage.settingsPanel;
        assertTrue(options.h && options.a != null);
        app.tap(options.soundToggle);
        app.tap(options.vibrationToggle);
        app.tap(options.darkModeToggle);
        // Each getBoolean default is the opposite of the expected value, so a key that was never
        // written fails the check; sound and dark mode must be saved false and vibration true.
        assertFalse(prefs.getBoolean("isSoundOn", true));
        assertTrue(prefs.getBoolean("isVibrationOn", false));
        assertFalse(prefs.getBoolean("isDarkOn", true));
        // Each label follows the saved state: false shows Off and true shows On.
        assertEquals("Off", options.soundToggle.messageLabel.z.toString());
        assertEquals("On", options.vibrationToggle.messageLabel.z.toString());
        assertEquals("Off", options.darkModeToggle.messageLabel.z.toString());
        app.tap(options.closeButton);
        assertFalse(options.h);
    }
}
