/*
 * Handles taps on the Challenge tab. a sets timesLabels' p_2 and q to 1.1 and returns true. b
 * restores both to 1.0, plays open_window, clears the guide overlay and selects times mode.
 */
package app.ui.levelselect;

import com.app.game.support.SoundPlayer;
import com.app.game.support.TutorialOverlay;
import d.d.a.t.a.f_2;
import d.d.a.t.a.l.d_2;
import game.progress.GameMode;

public class TimesModeListener extends d_2 {

	public final ModeTabsScreen levelSelect;

	public TimesModeListener(ModeTabsScreen modeTabs) {
		this.levelSelect = modeTabs;
	}

	@Override
	public boolean a(f_2 inputEvent, float f, float f2, int i, int i2) {
		this.levelSelect.timesLabels.p_2 = 1.1f;
		this.levelSelect.timesLabels.q = 1.1f;
		return true;
	}

	@Override
	public void b(f_2 inputEvent, float f, float f2, int i, int i2) {
		this.levelSelect.timesLabels.p_2 = 1.0f;
		this.levelSelect.timesLabels.q = 1.0f;
		SoundPlayer.play(SoundPlayer.SoundEvent.open_window, 1);
		GameMode targetMode = GameMode.times;
		// guide may be null, so clearLayers runs only when an overlay is set. The overlay is
		// cleared before setMode runs.
		TutorialOverlay overlay = this.levelSelect.guide;
		if (overlay != null) {
			overlay.clearLayers();
		}
		// setMode swaps times to classic for theming, which lights the Challenge tab; times itself
		// is stored and forwarded.
		this.levelSelect.setMode(targetMode);
		super.b(inputEvent, f, f2, i, i2);
	}
}
