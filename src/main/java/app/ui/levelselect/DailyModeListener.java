/*
 * Daily tab counterpart of ClassicModeListener. a sets dailyLabels' p_2 and q to 1.1 and returns
 * true. b plays the open_window sound, selects daily mode, then restores p_2 and q to 1.0.
 */
package app.ui.levelselect;

import com.app.game.support.SoundPlayer;
import d.d.a.t.a.f_2;
import d.d.a.t.a.l.d_2;
import game.progress.GameMode;

public class DailyModeListener extends d_2 {
	public final ModeTabsScreen levelSelect;

	public DailyModeListener(ModeTabsScreen modeTabs) {
		this.levelSelect = modeTabs;
	}

	@Override
	public boolean a(f_2 inputEvent, float f, float f2, int i, int i2) {
		this.levelSelect.dailyLabels.p_2 = 1.1f;
		this.levelSelect.dailyLabels.q = 1.1f;
		return true;
	}

	@Override
	public void b(f_2 inputEvent, float f, float f2, int i, int i2) {
		SoundPlayer.play(SoundPlayer.SoundEvent.open_window, 1);
		// daily passes through setMode's classic/times swap unchanged, so the Daily tab itself is
		// tinted active.
		this.levelSelect.setMode(GameMode.daily);
		this.levelSelect.dailyLabels.p_2 = 1.0f;
		this.levelSelect.dailyLabels.q = 1.0f;
		super.b(inputEvent, f, f2, i, i2);
	}
}
