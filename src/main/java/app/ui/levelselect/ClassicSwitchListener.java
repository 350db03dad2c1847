package app.ui.levelselect;

import d.d.a.t.a.f_2;
import d.d.a.t.a.l.d_2;
import game.progress.GameMode;

public class ClassicSwitchListener extends d_2 {
	public final LevelSelectScreen levelSelectScreen;

	public ClassicSwitchListener(LevelSelectScreen levelSelectScreen) {
		this.levelSelectScreen = levelSelectScreen;
	}

	/**
	 * Sets classic mode straight on the mode screen. getModeScreen() is not null-checked here.
	 */
	@Override
	public void b(f_2 inputEvent, float f, float f2) {
		this.levelSelectScreen.getGame().getModeScreen().playStage.setMode(GameMode.classic);
	}
}
