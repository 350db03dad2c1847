package app.ui.levelselect;

import d.d.a.t.a.f_2;
import d.d.a.t.a.l.d_2;
import game.play.ModeStage;

public class TipClickListener extends d_2 {
	public final MenuOverlay menuOverlay;

	public TipClickListener(MenuOverlay menuOverlay) {
		this.menuOverlay = menuOverlay;
	}

	/**
	 * Sets game mode 1 (mode screen) before opening the hint offer, the same steps
	 * ShowTipsListener takes.
	 */
	@Override
	public void b(f_2 inputEvent, float f, float f2) {
		ModeStage modeScreen = MenuOverlay.getRootGame(this.menuOverlay).getModeScreen().playStage;
		modeScreen.game.mode = 1;
		modeScreen.tipPanel.c(true);
	}
}
