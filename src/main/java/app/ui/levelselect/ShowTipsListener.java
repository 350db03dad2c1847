package app.ui.levelselect;

import app.game.board.ScorePanel;
import app.game.board.IdleAnimTask;
import b.a.d.d.p;
import d.d.a.t.a.f_2;
import d.d.a.t.a.l.d_2;
import game.play.ModeStage;

public class ShowTipsListener extends d_2 {
	public final ModeTabsScreen levelSelect;

	public ShowTipsListener(ModeTabsScreen modeTabs) {
		this.levelSelect = modeTabs;
	}

	@Override
	public void b(f_2 inputEvent, float f, float f2) {
		ScorePanel mascot = this.levelSelect.mascot;
		// Starts "tips" on track 0 without looping, then chains IdleAnimTask after the
		// 0.7 step.
		mascot.skeleton.animationState.a(0, "tips", false);
		mascot.a(p.b(p.d(0.7f), p.a(new IdleAnimTask(mascot))));
		ModeStage modeScreen = this.levelSelect.game.getModeScreen().playStage;
		// Game mode 1 is set before the hint offer opens, matching TipClickListener.
		modeScreen.game.mode = 1;
		modeScreen.tipPanel.c(true);
	}
}
