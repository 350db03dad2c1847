/*
 * Builds a bar of label buttons whose listeners reach the owning GameScreen through the static
 * getters. TipClickListener sets game mode 1 and opens the mode screen's tipPanel, and
 * SettingsClickListener opens its settingsPanel.
 */
package app.ui.levelselect;

import app.game2.GameScreen;
import app.ui.guide.LabelButton;
import game.screen.shadow.BaseScreen;

public class MenuOverlay extends BaseScreen {
	public LabelButton backButton = new LabelButton("fanhui");
	public LabelButton settingsButton = new LabelButton("set");
	public LabelButton themeButton = new LabelButton("theme");
	public LabelButton tipButton = new LabelButton("tip");

	public MenuOverlay(GameScreen gameScreen) {
		super(gameScreen);
		d(720.0f, this.settingsButton.m_2);
		this.backButton.g(22.0f);
		// tipButton's g is l minus 22 minus its own l. themeButton then reads tipButton.j_2, so
		// tipButton must be placed first.
		this.tipButton.g((l - 22.0f) - this.tipButton.l);
		this.themeButton.g((this.tipButton.j_2 - this.settingsButton.l) - 30.0f);
		this.backButton.a(new CloseWindowListener(this));
		this.themeButton.a(new EnableHintListener(this));
		this.tipButton.a(new TipClickListener(this));
		this.settingsButton.a(new SettingsClickListener(this));
		b(this.themeButton);
		b(this.tipButton);
		b(this.backButton);
	}

	/**
	 * All four static getters return the same game field.
	 */
	public static GameScreen getGame(MenuOverlay menuOverlay) {
		return menuOverlay.game;
	}

	public static GameScreen getMainGame(MenuOverlay menuOverlay) {
		return menuOverlay.game;
	}

	public static GameScreen getOwnerGame(MenuOverlay menuOverlay) {
		return menuOverlay.game;
	}

	public static GameScreen getRootGame(MenuOverlay menuOverlay) {
		return menuOverlay.game;
	}
}
