/*
 * Handles taps on the Levels tab (classicPanel) of ModeTabsScreen. a sets classicLabels' p_2 and q
 * to 1.1 and returns true. b restores both to 1.0, plays the open_window sound and selects classic
 * mode.
 */
package app.ui.levelselect;

import com.app.game.support.SoundPlayer;
import d.d.a.t.a.f_2;
import d.d.a.t.a.l.d_2;
import game.progress.GameMode;

public class ClassicModeListener extends d_2 {
	public final ModeTabsScreen levelSelect;

	public ClassicModeListener(ModeTabsScreen modeTabs) {
		this.levelSelect = modeTabs;
	}

	@Override
	public boolean a(f_2 inputEvent, float f, float f2, int i, int i2) {
		this.levelSelect.classicLabels.p_2 = 1.1f;
		this.levelSelect.classicLabels.q = 1.1f;
		return true;
	}

	@Override
	public void b(f_2 inputEvent, float f, float f2, int i, int i2) {
		this.levelSelect.classicLabels.p_2 = 1.0f;
		this.levelSelect.classicLabels.q = 1.0f;
		SoundPlayer.play(SoundPlayer.SoundEvent.open_window, 1);
		// setMode swaps classic to times for theming, so the Levels tab is the one tinted active.
		this.levelSelect.setMode(GameMode.classic);
		super.b(inputEvent, f, f2, i, i2);
	}
}
