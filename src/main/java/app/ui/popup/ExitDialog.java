/*
 * Builds an exit confirmation popup in its constructor and grows its panel in show when animated.
 * A full-size shadow is passed to the popup's b before the panel. The panel holds the 640.0f
 * background, an icon, the message, a No tip wired to ExitNoListener, a Yes tip wired to
 * ExitYesListener, and the title. No hides the dialog and Yes ends the process.
 */
package app.ui.popup;

import app.dialog.GameScene;
import app.dialog.PopupWindow;
import app.game2.GameScreen;
import app.ui.guide.TutorialTip;
import app.ui.theme.DesignConstants;
import game.resources.GameAssets;
import d.d.a.s.d_2;
import d.d.a.t.a.e_2;
import d.d.a.t.a.k.b_2;
import d.d.a.t.a.k.c_2;

public class ExitDialog extends PopupWindow
{
	public e_2 panel;

	public ExitDialog(final GameScreen gameScreen, final GameScene gameScene) {
		super(gameScreen, gameScene);
		final b_2 shadow = new b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("shadow"), 1, 1, 1, 1));
		shadow.d(game.getUiScaleAlt(), game.getUiScale());
		this.panel = new e_2();
		final b_2 background = new b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("tanchuangdikuang"), 20, 20, 20, 20));
		background.d(640.0f, 640.0f);
		this.panel.d(background.l, background.m_2);
		// 0.53125f is 17/32 of getUiScale: with 1280 that gives 680, which is 40 past the half.
		this.panel.a(game.getUiScaleAlt() / 2.0f, game.getUiScale() * 0.53125f, 1);
		final c_2.a_2 titleStyle = new c_2.a_2();
		titleStyle.a = GameAssets.titleFont.font;
		titleStyle.b = DesignConstants.ColorPalette.colorFooter;
		final c_2 titleLabel = new c_2("Exit the Game?", titleStyle);
		final c_2.a_2 messageStyle = new c_2.a_2();
		messageStyle.a = GameAssets.bodyFont.font;
		messageStyle.b = DesignConstants.ColorPalette.colorFooter;
		final c_2 messageLabel = new c_2("Don't foget to play the\n daily level!", messageStyle);
		messageLabel.b(1, 1);
		final TutorialTip tutorialTip = new TutorialTip(TutorialTip.ArrowSide.leftHalfCircle, DesignConstants.ColorPalette.colorTabActive);
		final TutorialTip tutorialTip2 = new TutorialTip(TutorialTip.ArrowSide.rightHalfCircle, DesignConstants.ColorPalette.colorButtonPressed);
		tutorialTip.showMessage(null, "No", 1.0f);
		tutorialTip2.showMessage(null, "Yes", 1.0f);
		// Yes is offset by No's own l on the first axis and by 0.0f on the second, so the two tips
		// share one row value.
		tutorialTip2.b(tutorialTip.l, 0.0f);
		// Message and title use fixed 190.0f and 550.0f against the 640.0f background that the
		// panel copies.
		messageLabel.a(this.panel.l / 2.0f, 190.0f, 1);
		titleLabel.a(this.panel.l / 2.0f, 550.0f, 1);
		tutorialTip.a(new ExitNoListener(this));
		tutorialTip2.a(new ExitYesListener(this));
		final b_2 exitIcon = new b_2(GameAssets.uiAtlas.a("41tuichuicon"));
		// The icon takes -30.0f and +40.0f from the background's half l and half m_2.
		exitIcon.a(background.l / 2.0f - 30.0f, background.m_2 / 2.0f + 40.0f, 1);
		this.panel.b(background);
		this.panel.b(exitIcon);
		this.panel.b(messageLabel);
		this.panel.b(tutorialTip);
		this.panel.b(tutorialTip2);
		this.panel.b(titleLabel);
		// The shadow is passed before the panel, so it comes first among the popup's children.
		this.b(shadow);
		this.b(this.panel);
	}

	@Override
	public void show(final boolean animate) {
		super.show(animate);
		if (animate) {
			// grow the panel from its center
			this.panel.p_2 = 0.1f;
			this.panel.q = 0.1f;
			// The panel's own half l and m_2 serve as the pivot because here the panel was given
			// exactly the background's size.
			this.panel.n_2 = this.panel.l / 2.0f;
			this.panel.o_2 = this.panel.m_2 / 2.0f;
			this.panel.a(b.a.d.d.p.b(1.0f, 1.0f, 0.5f, d_2.g));
		}
	}
}
