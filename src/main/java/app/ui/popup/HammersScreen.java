/*
 * Builds the hammers info popup in its constructor and grows its panel in show. The background
 * lives in a static field, so the constructor, show and any other reader of
 * HammersScreen.background all see the most recently constructed instance's background. Title,
 * description and hammer group are placed from that background's k and m_2 with a 71.0f inset. A
 * count badge starting at "0" is built next to the hammer image. show mirrors ChapterLockedScreen:
 * it calls pushWindow, sets h and animates around the background's middle.
 */
package app.ui.popup;

import app.dialog.GameScene;
import app.dialog.PopupWindow;
import app.dialog.ZoomableActor;
import app.game2.GameScreen;
import app.ui.theme.DesignConstants;
import game.resources.GameAssets;
import d.d.a.q.a_2;
import d.d.a.q.r.n;
import d.d.a.s.d_2;
import d.d.a.t.a.e_2;
import d.d.a.t.a.k.b_2;
import d.d.a.t.a.k.c_2;

public class HammersScreen extends PopupWindow
{
	public e_2 panel;
	public c_2 titleLabel;
	/**
	 * Static, so each new HammersScreen replaces it; because show reads it, two instances would
	 * both animate around the later one's values.
	 */
	public static b_2 background;
	public ZoomableActor closeButton;
	public c_2 descriptionLabel;
	public e_2 hammerGroup;
	public b_2 hammerImage;
	public e_2 countGroup;
	public b_2 countBackground;
	public c_2 countLabel;

	public HammersScreen(final GameScreen gameScreen, final GameScene gameScene) {
		super(gameScreen, gameScene);
		super.createMask();
		HammersScreen.background = new b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("tanchuangdikuang"), 20, 20, 20, 20));
		HammersScreen.background.d(640.0f, 631.0f);
		HammersScreen.background.a(game.getUiScaleAlt() / 2.0f, game.getUiScale() / 2.0f + 80.0f, 1);
		this.panel = new e_2();
		this.panel.d(game.getUiScaleAlt(), game.getUiScaleAlt());
		// The panel goes to the popup's b before any children are passed to it, while
		// ChapterLockedScreen passes its panel last.
		this.b(this.panel);
		this.panel.b(HammersScreen.background);
		final c_2.a_2 titleStyle = new c_2.a_2();
		titleStyle.a = GameAssets.titleFont.font;
		titleStyle.b = DesignConstants.ColorPalette.colorFooter;
		this.titleLabel = new c_2("Hammers!", titleStyle);
		final n closeRegion = GameAssets.uiAtlas.a("X");
		this.closeButton = new ZoomableActor(closeRegion);
		this.closeButton.scalable = false;
		final c_2.a_2 descriptionStyle = new c_2.a_2();
		descriptionStyle.a = GameAssets.bodyFont.font;
		descriptionStyle.b = DesignConstants.ColorPalette.colorFooter;
		(this.descriptionLabel = new c_2("Complete an already unlocked\ncategory to earn a hammer.", descriptionStyle)).b(1, 1);
		this.descriptionLabel.i(0.875f);
		final c_2.a_2 countStyle = new c_2.a_2();
		countStyle.a = GameAssets.smallFont.font;
		countStyle.b = a_2.g;
		this.hammerGroup = new e_2();
		this.hammerImage = new b_2(GameAssets.uiAtlas.a("hammerBig"));
		this.countGroup = new e_2();
		// The badge's nine-patch is split 31, 31, 0, 0.
		this.countBackground = new b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("hongshuliangdi"), 31, 31, 0, 0));
		this.countLabel = new c_2("0", countStyle);
		this.hammerGroup.d(this.hammerImage.l, this.hammerImage.m_2);
		this.countGroup.b(this.countBackground);
		this.countGroup.d(this.countBackground.l, this.countBackground.m_2);
		// The badge's values are hammerGroup's l and m_2 minus its own, plus 35.0f and 25.0f; with
		// l values of 100 and 62 that is 100 - 62 + 35 = 73.
		this.countGroup.b(this.hammerGroup.l - this.countGroup.l + 35.0f, this.hammerGroup.m_2 - this.countGroup.m_2 + 25.0f);
		final c_2 countLabel = this.countLabel;
		// Centers countLabel from halves of the badge and of the label's current l for "0"; this
		// offset is computed only here, so any later text keeps it.
		countLabel.b(this.countGroup.l / 2.0f - countLabel.l / 2.0f, this.countGroup.m_2 / 2.0f - this.countLabel.p() / 2.0f);
		this.countGroup.b(this.countLabel);
		this.hammerGroup.b(this.hammerImage);
		final b_2 button = this.closeButton;
		button.b(HammersScreen.background.j_2 + HammersScreen.background.l - 13.0f - button.l, HammersScreen.background.k + HammersScreen.background.m_2 - 12.0f - button.m_2);
		// Worked: with k = 100 and a description p() of 50, the hammer group gets 100 + 71 + 35 +
		// 50 = 256 on the second axis.
		this.hammerGroup.b(this.panel.l / 2.0f - this.hammerGroup.l / 2.0f, HammersScreen.background.k + 71.0f + 35.0f + this.descriptionLabel.p());
		final c_2 title = this.titleLabel;
		// The title mirrors the description's 71.0f inset from the other end: background.k + m_2 -
		// 71.0f - its own m_2.
		title.b(this.panel.l / 2.0f - title.l / 2.0f, HammersScreen.background.k + HammersScreen.background.m_2 - 71.0f - this.titleLabel.m_2);
		final c_2 description = this.descriptionLabel;
		final float descriptionX = this.panel.l / 2.0f - description.l / 2.0f;
		final float backgroundY = HammersScreen.background.k;
		description.b(descriptionX, 71.0f + backgroundY - (description.m_2 - description.p()));
		this.panel.b(this.descriptionLabel);
		this.panel.b(this.titleLabel);
		this.panel.b(this.hammerGroup);
		this.panel.b(this.closeButton);
		// The close listener is handed to the popup's own a only after all children are in place.
		this.a(new HammersCloseListener(this));
	}

	@Override
	public void show(final boolean animate) {
		super.show(animate);
		gameConfig.pushWindow(this);
		h = true;
		if (animate) {
			// grow the panel from the background's center
			this.panel.p_2 = 0.1f;
			this.panel.q = 0.1f;
			this.panel.n_2 = HammersScreen.background.j_2 + HammersScreen.background.l / 2.0f;
			this.panel.o_2 = HammersScreen.background.k + HammersScreen.background.m_2 / 2.0f;
			this.panel.a(b.a.d.d.p.b(1.0f, 1.0f, 0.5f, d_2.g));
		}
	}
}
