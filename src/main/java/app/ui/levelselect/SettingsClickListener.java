package app.ui.levelselect;

import d.d.a.t.a.f_2;
import d.d.a.t.a.l.d_2;

public class SettingsClickListener extends d_2 {
	public final MenuOverlay menuOverlay;

	public SettingsClickListener(MenuOverlay menuOverlay) {
		this.menuOverlay = menuOverlay;
	}

	/**
	 * Opens the mode screen's difficulty panel, as OpenClassicPanelListener does;
	 * getModeScreen() is not null-checked.
	 */
	@Override
	public void b(f_2 inputEvent, float f, float f2) {
		MenuOverlay.getMainGame(this.menuOverlay).getModeScreen().playStage.settingsPanel.c(true);
	}
}
