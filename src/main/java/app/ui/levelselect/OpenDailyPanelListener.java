/*
 * Forwards a tap on ModeTabsScreen's hammer button by calling c(true) on the mode screen
 * playStage's hammersPanel. getModeScreen() is not null-checked.
 */
package app.ui.levelselect;

import d.d.a.t.a.f_2;
import d.d.a.t.a.l.d_2;

public class OpenDailyPanelListener extends d_2 {
	public final ModeTabsScreen levelSelect;

	public OpenDailyPanelListener(ModeTabsScreen modeTabs) {
		this.levelSelect = modeTabs;
	}

	@Override
	public void b(f_2 inputEvent, float f, float f2) {
		this.levelSelect.game.getModeScreen().playStage.hammersPanel.c(true);
	}
}
