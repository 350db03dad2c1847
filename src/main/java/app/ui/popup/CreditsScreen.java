/*
 * Builds a fixed credits popup entirely in its constructor and has no show override. A 640.0f
 * background sizes the panel, and a tinted header strip spans the panel's l. Four dividers
 * alternate with five role labels and five name labels, and each name shares its row value with a
 * role. Every actor is passed to panel.b, ending with headerLabel, and the panel then goes to this
 * popup's b. The close button's listener calls hide(true) through CreditsCloseListener.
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
import d.d.a.t.a.e_2;
import d.d.a.t.a.k.b_2;
import d.d.a.t.a.k.c_2;

public class CreditsScreen extends PopupWindow
{
	public e_2 panel;
	public b_2 closeButton;

	public CreditsScreen(final GameScreen gameScreen, final GameScene gameScene) {
		super(gameScreen, gameScene);
		this.createMask();
		final d.d.a.q.r.e_2 shadowPatch = new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("shadow"), 1, 1, 1, 1);

		// sized but never added to the popup
		new b_2(shadowPatch).d(game.getUiScaleAlt(), game.getUiScale());
		this.panel = new e_2();
		final b_2 background = new b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("tanchuangdikuang"), 20, 20, 20, 20));
		background.d(640.0f, 640.0f);
		// The panel is given the background's l and m_2, so every later panel.l and panel.m_2
		// follows the 640.0f passed to the background.
		this.panel.d(background.l, background.m_2);
		this.panel.a(game.getUiScaleAlt() / 2.0f, game.getUiScale() / 2.0f + 50.0f, 1);
		final n stripRegion = GameAssets.uiAtlas.a("tanchaungdikuanglan");
		// The nine-patch split uses half the region's f minus one for the first two sides and 0
		// for the rest; an f of 40 gives 19, 19, 0, 0.
		final b_2 headerStrip = new b_2(new d.d.a.q.r.e_2(stripRegion, stripRegion.f / 2 - 1, stripRegion.f / 2 - 1, 0, 0));
		headerStrip.s.b(DesignConstants.ColorPalette.colorSelection);
		headerStrip.f(this.panel.l);
		// Subtracting the strip's own m_2 from panel.m_2 pins it against the panel's m_2.
		// headerLabel and the close button then both use the strip's k + m_2 / 2.0f.
		headerStrip.b(0.0f, this.panel.m_2 - headerStrip.m_2);
		final n dividerRegion1 = GameAssets.uiAtlas.a("tanchuanghengtiao");
		final b_2 divider1 = new b_2(dividerRegion1);
		final n dividerRegion2 = GameAssets.uiAtlas.a("tanchuanghengtiao");
		final b_2 divider2 = new b_2(dividerRegion2);
		final n dividerRegion3 = GameAssets.uiAtlas.a("tanchuanghengtiao");
		final b_2 divider3 = new b_2(dividerRegion3);
		final n dividerRegion4 = GameAssets.uiAtlas.a("tanchuanghengtiao");
		final b_2 divider4 = new b_2(dividerRegion4);
		// Divider values step by 105.0f: 115, 220, 325 and 430.
		divider1.a(this.panel.l / 2.0f, 115.0f, 1);
		divider2.a(this.panel.l / 2.0f, 220.0f, 1);
		divider3.a(this.panel.l / 2.0f, 325.0f, 1);
		divider4.a(this.panel.l / 2.0f, 430.0f, 1);
		final c_2.a_2 headerStyle = new c_2.a_2();
		headerStyle.a = GameAssets.bodyFont.font;
		headerStyle.b = a_2.g;
		final c_2 headerLabel = new c_2("Credits", headerStyle);
		headerLabel.a(headerStrip.l / 2.0f, headerStrip.k + headerStrip.m_2 / 2.0f, 1);
		final c_2.a_2 roleStyle = new c_2.a_2();
		roleStyle.a = GameAssets.smallFont.font;
		roleStyle.b = a_2.f;
		final c_2 productManagerLabel = new c_2("Product Manager", roleStyle);
		final c_2 engineerLabel1 = new c_2("Engineer", roleStyle);
		final c_2 engineerLabel2 = new c_2("Engineer", roleStyle);
		final c_2 artistLabel = new c_2("Artist", roleStyle);
		final c_2 qualityLabel = new c_2("Quality Assurance", roleStyle);
		final n closeRegion = GameAssets.uiAtlas.a("X");
		final b_2 closeButton = this.closeButton = new b_2(closeRegion);
		final b_2 button = closeButton;
		// Offsets the button by 13.0f plus half its own l from the strip's l, at the same
		// strip-relative row as headerLabel.
		button.a(headerStrip.l - 13.0f - button.l / 2.0f, headerStrip.k + headerStrip.m_2 / 2.0f, 1);
		productManagerLabel.g(31.0f);
		engineerLabel1.g(31.0f);
		engineerLabel2.g(31.0f);
		artistLabel.g(31.0f);
		qualityLabel.g(31.0f);
		// The first four role rows sit 52.5f past a divider (482.5 - 430, 377.5 - 325, 272.5 -
		// 220, 167.5 - 115), and 62.0f is 53.0f below the 115.0f divider.
		productManagerLabel.b(482.5f, 1);
		engineerLabel1.b(377.5f, 1);
		engineerLabel2.b(272.5f, 1);
		artistLabel.b(167.5f, 1);
		qualityLabel.b(62.0f, 1);
		final c_2.a_2 nameStyle = new c_2.a_2();
		nameStyle.a = GameAssets.smallFont.font;
		nameStyle.b = new a_2(695913727);
		final c_2 nameLabel1 = new c_2("Morgan", nameStyle);
		final c_2 nameLabel2 = new c_2("Riley", nameStyle);
		final c_2 nameLabel3 = new c_2("Harbor-Voyager", nameStyle);
		final c_2 nameLabel4 = new c_2("Casey", nameStyle);
		final c_2 nameLabel5 = new c_2("Dana", nameStyle);
		nameLabel1.b(16, 16);
		nameLabel2.b(16, 16);
		nameLabel3.b(16, 16);
		nameLabel4.b(16, 16);
		nameLabel5.b(16, 16);
		// Each name gets panel.l - 31.0f with alignment 16, matching the 31.0f that each role
		// label was given through g.
		nameLabel1.a(this.panel.l - 31.0f, 16);
		nameLabel2.a(this.panel.l - 31.0f, 16);
		nameLabel3.a(this.panel.l - 31.0f, 16);
		nameLabel4.a(this.panel.l - 31.0f, 16);
		nameLabel5.a(this.panel.l - 31.0f, 16);
		// Rows are assigned in reverse order, so nameLabel1 shares 482.5f with productManagerLabel
		// and nameLabel5 shares 62.0f with qualityLabel; moving a row means editing both lists.
		nameLabel5.b(62.0f, 1);
		nameLabel4.b(167.5f, 1);
		nameLabel3.b(272.5f, 1);
		nameLabel2.b(377.5f, 1);
		nameLabel1.b(482.5f, 1);
		this.closeButton.a(1);
		final b_2 zoomTarget = this.closeButton;
		new ZoomableActor(zoomTarget, true);
		// Here the listener goes on closeButton, while ChapterLockedScreen and HammersScreen pass
		// theirs to the popup's own a.
		this.closeButton.a(new CreditsCloseListener(this));
		this.panel.b(background);
		this.panel.b(headerStrip);
		this.panel.b(divider1);
		this.panel.b(divider2);
		this.panel.b(divider3);
		this.panel.b(divider4);
		this.panel.b(productManagerLabel);
		this.panel.b(engineerLabel1);
		this.panel.b(engineerLabel2);
		this.panel.b(artistLabel);
		this.panel.b(qualityLabel);
		this.panel.b(nameLabel1);
		this.panel.b(nameLabel2);
		this.panel.b(nameLabel3);
		this.panel.b(nameLabel4);
		this.panel.b(nameLabel5);
		this.panel.b(this.closeButton);
		// headerLabel is passed after the strip and closeButton, making it the panel's last child.
		this.panel.b(headerLabel);
		this.b(this.panel);
	}
}
