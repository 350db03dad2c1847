/*
 * Builds a popup that lists 30 theme cards in a two-column scrolling table, under a back button
 * and a "Themes" title. Cards up to GameProgress.getUnlockedPicCount() are marked as unlocked, and
 * the card whose number equals the parsed GameProgress.getPicName() is highlighted. Every call to
 * show first runs refreshLevelStates, so the cards follow the latest progress each time the popup
 * opens.
 */
package app.levels.screen;

import app.dialog.GameScene;
import app.dialog.PopupWindow;
import app.dialog.ZoomableActor;
import app.game2.GameScreen;
import app.ui.guide.EffectHost;
import app.ui.scene.panel.NetworkErrorPanel;
import app.ui.theme.DesignConstants;
import game.resources.GameAssets;
import d.d.a.t.a.k.c_2;
import d.d.a.t.a.k.d_2;
import d.d.a.t.a.k.f_2;
import game.progress.GameProgress;

import java.util.ArrayList;

public class ThemesScreen extends PopupWindow {
	public EffectHost topBar = new EffectHost(game);
	public ZoomableActor backButton = new ZoomableActor(GameAssets.uiAtlas.findRegion("fanhui"));
	public c_2 titleLabel;
	public f_2 levelTable;
	public d_2 scrollPane;

	public ArrayList<ThemeCard> themeCards;
	public NetworkErrorPanel emptyHint;
	public ThemesScreen(GameScreen _g, GameScene previous) {
		super(_g, previous);
		backButton.b(20, game.getUiScale() - 30 - backButton.m_2);
		backButton.a(new DialogCloseListener(this));
		c_2.a_2 labelStyle = new c_2.a_2();
		labelStyle.a = GameAssets.titleFont.font;
		labelStyle.b = d.d.a.q.a_2.g;
		titleLabel = new c_2("Themes", labelStyle);
		titleLabel.b(1, 1);
		titleLabel.b(game.getUiScaleAlt() / 2 - titleLabel.l / 2, backButton.k);

		themeCards = new ArrayList<ThemeCard>();
		levelTable = new f_2();
		levelTable.O();

		scrollPane = new d_2(levelTable, new d_2.d_3());
		scrollPane.d(game.getUiScaleAlt(), _g.isMediumScreen ? _g.uiScale - 150: _g.uiScale - 110);
		scrollPane.w0 = true;
		scrollPane.x0 = false;
		scrollPane.j0 = false;
		scrollPane.e0 = true;
		scrollPane.b(Integer.MAX_VALUE);

		themeCards.clear();
		// getPicName must parse as an integer, or parseInt throws NumberFormatException and
		// construction fails; the parsed value is matched against the 1-based card numbers.
		int currentTheme = Integer.parseInt(GameProgress.getPicName());
		// Card i is stored at index i-1. A card that is both unlocked and current gets unhighlight
		// and then highlight, so highlight wins.
		for(int i = 1; i <= 30; i++) {
			themeCards.add(new ThemeCard(i));
			if (i <= GameProgress.getUnlockedPicCount()) {
				themeCards.get(i-1).unhighlight();
			}
			if (currentTheme == i) {
				themeCards.get(i-1).highlight();
			}
		}

		emptyHint = new NetworkErrorPanel(1);
		emptyHint.b(game.getUiScaleAlt() / 2 - emptyHint.l / 2, game.getUiScale() / 2 - emptyHint.m_2);
		emptyHint.h = false;

		b(topBar);

		createMask();
		b(backButton);
		b(titleLabel);
		b(scrollPane);
		b(emptyHint);
		levelTable.E();
		// Example: when getUiScaleAlt exceeds designHeight by 100, gap = (100 + 50) / 3 / 2 = 25,
		// and each cell gets 34 above and below. The gap turns negative when the difference is
		// below -50.
		float gap = 1 * (game.getUiScaleAlt() - DesignConstants.designHeight + 50) /3 / 2;
		// two cards per row
		for(int i = 0; i < themeCards.size();i++) {
			if (i % 2 == 0) {
				levelTable.N();
			}
			d.d.a.t.a.b_2 b = themeCards.get(i);
			d.d.a.t.a.k.a_2 ca = levelTable.d(b);
			ca.b(b.l);
			ca.a(b.m_2);
			ca.a(30, gap + 9, 5, gap + 9);

		}
		// Opens one more row after the cards, which holds a spacer of width 20 and height
		// getFontSize().
		levelTable.N();
		d.d.a.t.a.b_2 ab = new d.d.a.t.a.e_2();
		ab.d(20, game.getFontSize());
		levelTable.d(ab);
		scrollPane.I();
		float maxY = scrollPane.X;
	}



	/** Each opening shows the themes unlocked so far. */
	@Override
	public void show(boolean playSound) {
		// State is refreshed before super.show, so the popup opens with the current unlock and
		// selection already applied.
		refreshLevelStates();
		super.show(playSound);
	}

	@Override
	public void onBackPressed() {
		hide(true);
	}

	public void refreshLevelStates() {

		// Progress is read again on each call rather than cached from construction.
		int currentTheme = Integer.parseInt(GameProgress.getPicName());
		for(int i = 1; i <= 30; i++) {
			if (i <= GameProgress.getUnlockedPicCount()) {
				ThemeCard s = themeCards.get(i-1);
				s.focusBorder.h = false;
				s.shadowBorder.h = true;
				s.loadingIcon.h = false;
			}
			// This check runs after the unlock check, so the current card's focusBorder ends up
			// true even though the unlock branch has just set it false.
			if (currentTheme == i) {
				ThemeCard curPic = themeCards.get(i- 1);
				curPic.focusBorder.h = true;
			}

		}
	}

}
