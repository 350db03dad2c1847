/*
 * Each tab panel holds a background plus a label group (icon and text). The tab listeners scale
 * the label group and call setMode, which recolors through applyModeTheme, tintChildren and
 * tintButtons and forwards the mode to the mode screen's playStage. refresh lays out the top-right
 * buttons again after the score or hammer count changes.
 */
package app.ui.levelselect;

import app.dialog.ZoomableActor;
import app.game.board.ScorePanel;
import app.game2.GameScreen;
import com.app.game.support.TutorialOverlay;
import app.ui.theme.DesignConstants;
import app.ui.theme.DesignConstants.ColorPalette;
import game.resources.GameAssets;
import d.d.a.q.a_2;
import d.d.a.t.a.e_2;
import d.d.a.t.a.k.b_2;
import d.d.a.t.a.k.c_2;
import game.progress.DailyTaskState;
import game.progress.GameMode;
import game.progress.GameProgress;
import game.screen.shadow.BaseScreen;

/**
 * Mode selector with three tabs (Levels, Challenge, Daily) under a branding strip. Tab taps go
 * through setMode, which retints the tabs and forwards the mode to the mode screen.
 */
public class ModeTabsScreen extends BaseScreen {

	/**
	 * Starts at times, so the constructor's setMode(classic) counts as a change and forwards
	 * classic to the mode screen when one exists.
	 */
	public GameMode currentMode = GameMode.times;
	public e_2 classicPanel = new e_2();
	public e_2 timesPanel = new e_2();

	public e_2 dailyPanel = new e_2();

	public b_2 levelsIcon;
	public b_2 classicIcon;

	public c_2 challengeText;

	public b_2 dailyIcon;

	public c_2 dailyText;
	public TutorialOverlay guide;
	public ScorePanel mascot;
	public HammerButton hammerButton;
	public b_2 levelsBackground, timesBackground, dailyBackground;
	public e_2 dailyLabels;
	public e_2 timesLabels;
	public c_2 levelsText;
	public e_2 classicLabels;
	public ZoomableActor settingsButton;
	public ZoomableActor dailyTaskButton;

	public ModeTabsScreen(GameScreen game) {
		super(game);

		new ZoomableActor(classicPanel, false);
		new ZoomableActor(timesPanel, false);
		new ZoomableActor(dailyPanel, false);
		// The height is 190 on medium screens and 150 otherwise. The same value sizes the branding
		// background and is subtracted from GameScreen.uiScale in the final b call.
		int brandingDisplayHeight = GameScreen.isMediumScreen ? 190 : 150;
		b_2 brandingBackground = new b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("tongyongbg"), 1, 1, 1, 1));
		brandingBackground.d(game.getUiScaleAlt(), (float) brandingDisplayHeight);
		brandingBackground.s.b(new a_2(ColorPalette.colorCaption));
		ScorePanel mascot = new ScorePanel(game);
		this.mascot = mascot;
		this.hammerButton = new HammerButton(game);
		c_2.a_2 dailyHeaderStyle = new c_2.a_2();
		dailyHeaderStyle.a = GameAssets.smallFont.font;
		dailyHeaderStyle.b = a_2.g;
		b_2 tabBarBackground = new b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("tongyongbg"), 1, 1, 1, 1));
		tabBarBackground.d(game.getUiScaleAlt(), 60.0f);
		tabBarBackground.s.b(new a_2(DesignConstants.colorSecondary));
		this.levelsBackground = new b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("tongyongbg"), 1, 1, 1, 1));
		this.levelsBackground.s.b(ColorPalette.colorLevelsTab);
		b_2 levelsBg = this.levelsBackground;
		// Each tab gets a third of getUiScaleAlt(); subtracting 0.0f has no effect. With 720 the
		// tabs are 240 wide, and the g calls below give them offsets 0, 240 and 480.
		float panelSlotWidth = (game.getUiScaleAlt() - 0.0f) / 3.0f;
		levelsBg.d(panelSlotWidth, 60.0f);
		this.levelsIcon = new b_2(GameAssets.uiAtlas.a("levels"));
		this.levelsIcon.a(80.0f, 31.0f, 1);
		this.levelsText = new c_2("Levels", dailyHeaderStyle);
		this.levelsText.e(0.72f, 0.72f);
		this.levelsText.a(152.0f, 29.0f, 1);
		this.classicPanel.d(this.levelsBackground.l, this.levelsBackground.m_2);
		this.classicPanel.g(0.0f);
		this.timesBackground = new b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("tongyongbg"), 1, 1, 1, 1));
		this.timesBackground.s.b(ColorPalette.colorChallengeTab);
		this.timesBackground.d(panelSlotWidth, 60.0f);
		this.classicIcon = new b_2(GameAssets.uiAtlas.a("calssic"));
		this.classicIcon.a(70.0f, 29.0f, 1);
		this.challengeText = new c_2("Challenge", dailyHeaderStyle);
		this.challengeText.e(0.72f, 0.72f);
		this.classicIcon.a(60.0f, 29.0f, 1);
		this.challengeText.a(163.0f, 29.0f, 1);
		this.timesPanel.d(this.timesBackground.l, this.timesBackground.m_2);
		this.timesPanel.g(game.getUiScaleAlt() / 3.0f);
		this.dailyBackground = new b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("tongyongbg"), 1, 1, 1, 1));
		this.dailyBackground.s.b(ColorPalette.colorDailyTab);
		this.dailyBackground.d(panelSlotWidth, 60.0f);
		this.dailyIcon = new b_2(GameAssets.uiAtlas.a("daily"));
		this.dailyIcon.a(88.0f, 29.0f, 1);
		this.dailyText = new c_2("Daily", dailyHeaderStyle);
		this.dailyText.e(0.72f, 0.72f);
		this.dailyText.a(149.0f, 29.0f, 1);
		this.dailyPanel.d(this.dailyBackground.l, this.dailyBackground.m_2);
		this.dailyPanel.g((game.getUiScaleAlt() / 3.0f) * 2.0f);
		// Each panel receives its background first and its label group second. The label group is
		// what the tab listeners scale and what tintChildren recolors.
		this.dailyPanel.b(this.dailyBackground);
		this.dailyLabels = new e_2();
		this.dailyLabels.d(this.dailyBackground.l, this.dailyBackground.m_2);
		this.dailyLabels.a(1);
		this.dailyLabels.b(this.dailyIcon);
		this.dailyLabels.b(this.dailyText);
		this.dailyPanel.b(this.dailyLabels);
		this.timesPanel.b(this.timesBackground);
		this.timesLabels = new e_2();
		this.timesLabels.d(this.timesBackground.l, this.timesBackground.m_2);
		this.timesLabels.a(1);
		this.timesLabels.b(this.classicIcon);
		this.timesLabels.b(this.challengeText);
		this.timesPanel.b(this.timesLabels);
		this.classicPanel.b(this.levelsBackground);
		this.classicLabels = new e_2();
		this.classicLabels.d(this.levelsBackground.l, this.levelsBackground.m_2);
		this.classicLabels.a(1);
		this.classicLabels.b(this.levelsIcon);
		this.classicLabels.b(this.levelsText);
		this.classicPanel.b(this.classicLabels);
		b_2 logo = new b_2(GameAssets.uiAtlas.a("xuanguanlogo"));
		logo.p_2 = 1.1f;
		logo.q = 1.1f;
		logo.a(game.getUiScaleAlt() / 2.0f, 1);
		logo.b(98.0f, 1);
		this.settingsButton = new ZoomableActor(GameAssets.uiAtlas.a("shezhi"));
		this.settingsButton.a(42.0f, 94.0f, 1);
		this.settingsButton.setExtents(80.0f, 80.0f);
		this.settingsButton.d(40.0f, 43.0f);
		this.dailyTaskButton = new ZoomableActor(GameAssets.uiAtlas.a("dailytask"));
		this.dailyTaskButton.b(42.0f, 80.0f);
		this.dailyTaskButton.setExtents(80.0f, 80.0f);
		this.dailyTaskButton.d(40.0f, 43.0f);
		mascot.b(game.getUiScaleAlt() - 80.0f, 74.0f);
		hammerButton.b(game.getUiScaleAlt() - 160.0f, 74.0f);
		b(brandingBackground);
		b(tabBarBackground);
		b(this.dailyPanel);
		b(this.timesPanel);
		b(this.classicPanel);
		b(logo);
		b(mascot);
		b(hammerButton);
		b(this.settingsButton);
		b(this.dailyTaskButton);
		c_2.a_2 versionLabelStyle = new c_2.a_2();
		versionLabelStyle.a = GameAssets.tinyFont.font;
		versionLabelStyle.b = a_2.g;
		c_2 version = new c_2("A-" + GameProgress.getVersion(), versionLabelStyle);
		version.s.b(a_2.g);
		b(version);
		// Runs before any listener is attached. It applies the initial theme with the Levels tab
		// active. Because currentMode starts at times, it also forwards classic to the mode screen
		// if getModeScreen() is not null.
		setMode(GameMode.classic);
		// The mascot plays its tips animation and opens the tip panel. The hammer opens
		// hammersPanel, the daily-task button opens modeDialog, and the settings button opens
		// settingsPanel, all on the mode screen's playStage.
		this.classicPanel.a(new ClassicModeListener(this));
		this.timesPanel.a(new TimesModeListener(this));
		this.dailyPanel.a(new DailyModeListener(this));
		mascot.a(new ShowTipsListener(this));
		hammerButton.a(new OpenDailyPanelListener(this));
		dailyTaskButton.a(new OpenTimesPanelListener(this));
		settingsButton.a(new OpenClassicPanelListener(this));
		b(0.0f, GameScreen.uiScale - ((float) brandingDisplayHeight));
	}

	/**
	 * Maps a theme mode to one active tab. times lights the Levels tab, classic lights the
	 * Challenge tab, and any other mode, such as daily, lights the Daily tab. setMode swaps
	 * classic and times before calling this, so each mode ends up lighting its own tab.
	 */
	public final void applyModeTheme(GameMode mode) {
		// One new color per call is shared by the two inactive label groups.
		a_2 inactiveColor = new a_2(525767423);
		if (mode == GameMode.times) {
			tintChildren(this.classicLabels, ColorPalette.colorActiveLabel);
			tintChildren(this.timesLabels, inactiveColor);
			tintChildren(this.dailyLabels, inactiveColor);
			tintButtons(this.levelsBackground, this.timesBackground, this.dailyBackground, this.levelsBackground, ColorPalette.colorLevelsTab);
		} else if (mode == GameMode.classic) {
			tintChildren(this.classicLabels, inactiveColor);
			tintChildren(this.timesLabels, ColorPalette.colorActiveLabel);
			tintChildren(this.dailyLabels, inactiveColor);
			tintButtons(this.levelsBackground, this.timesBackground, this.dailyBackground, this.timesBackground, ColorPalette.colorChallengeTab);
		} else {
			tintChildren(this.classicLabels, inactiveColor);
			tintChildren(this.timesLabels, inactiveColor);
			tintChildren(this.dailyLabels, ColorPalette.colorActiveLabel);
			tintButtons(this.levelsBackground, this.timesBackground, this.dailyBackground, this.dailyBackground, ColorPalette.colorDailyTab);
		}
	}

	/**
	 * Updates the score and hammer count, then places the buttons right to left starting from the
	 * mascot. A score of 20000 gives g(getUiScaleAlt() - 130) and 500 gives -105. Exactly 10000
	 * takes the -105 branch, and 100 or less leaves the mascot where it was.
	 */
	public void refresh() {
		this.mascot.refreshScore();
		this.hammerButton.updateCount();
		if (this.mascot.score > 10000) {
			this.mascot.g(game.getUiScaleAlt() - 130.0f);
		} else if (this.mascot.score > 100) {
			this.mascot.g(game.getUiScaleAlt() - 105.0f);
		}
		// dailyTaskButton must be placed before hammerButton, because the hammer's position is
		// read from the daily-task button's j_2. Each button sits 80 below its right neighbour's
		// j_2.
		this.dailyTaskButton.g(this.mascot.j_2 - 80.0f);
		this.hammerButton.g(this.dailyTaskButton.j_2 - 80.0f);
	}

	/**
	 * The swapped mode2 only chooses colors, while currentMode and the mode screen receive the
	 * unswapped mode. For example, classic calls applyModeTheme(times), which tints the Levels
	 * tab, and classic is then stored and forwarded. Retinting happens on every call. Forwarding
	 * happens only on a change and is skipped when getModeScreen() is null, though currentMode
	 * still updates.
	 */
	public void setMode(GameMode mode) {
		GameMode mode2;
		if (mode == GameMode.classic) {
			mode2 = GameMode.times;
		} else if (mode == GameMode.times) {
			mode2 = GameMode.classic;
		} else {
			mode2 = mode;
		}
		applyModeTheme(mode2);
		if (mode != this.currentMode) {
			this.currentMode = mode;
			if (this.game.getModeScreen() != null) {
				this.game.getModeScreen().playStage.setMode(mode);
			}
		}
	}

	/**
	 * All three backgrounds are reset to colorInactiveTab and activePanel is painted last. For
	 * exactly one tab to stand out, activePanel has to be one of the three.
	 */
	public final void tintButtons(d.d.a.t.a.b_2 panelForMode, d.d.a.t.a.b_2 panelForChallenge, d.d.a.t.a.b_2 panelForTimed, d.d.a.t.a.b_2 activePanel, a_2 activeFill) {
		panelForMode.a(ColorPalette.colorInactiveTab);
		panelForChallenge.a(ColorPalette.colorInactiveTab);
		panelForTimed.a(ColorPalette.colorInactiveTab);
		activePanel.a(activeFill);
	}

	/**
	 * Applies the color to each child in group.t, reading the count from group.t.b once before the
	 * loop. An empty group is left unchanged.
	 */
	public final void tintChildren(e_2 group, a_2 childColor) {
		int i = 0;
		int n = group.t.b;
		while (i < n) {
			group.t.get(i).a(childColor);
			i++;
		}
	}
}
