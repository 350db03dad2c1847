/*
 * Builds the locked-chapter popup once in its constructor and grows it in show. The constructor
 * creates each actor, derives its placement from the background's j_2, k, l and m_2 and from the
 * UI scale getters, and passes it to panel.b; the panel itself goes to this popup's b last.
 * ChapterLockedCloseListener goes to the popup's own a, and ChapterUnlockListener goes to
 * unlockButton's a. The unlock listener reads chapterIndex and chapterData, which this class never
 * assigns, so a caller must set them before that listener can fire.
 */
package app.ui.popup;

import com.app.game.support.SoundPlayer;
import app.dialog.GameScene;
import app.dialog.PopupWindow;
import app.dialog.ZoomableActor;
import app.game2.GameScreen;
import app.ui.guide.TutorialTip;
import app.ui.theme.DesignConstants;
import game.resources.GameAssets;
import d.d.a.q.r.n;
import d.d.a.s.d_2;
import d.d.a.t.a.e_2;
import d.d.a.t.a.k.b_2;
import d.d.a.t.a.k.c_2;
import game.progress.GameMode;

public class ChapterLockedScreen extends PopupWindow
{
	public e_2 panel;
	public c_2 titleLabel;
	public b_2 closeButton;
	public c_2 descriptionLabel;
	public e_2 lockGroup;
	public b_2 lockImage;
	public b_2 lockIcon;
	public b_2 background;
	public TutorialTip noButton;
	public TutorialTip unlockButton;
	/**
	 * Read by ChapterUnlockListener to pick the chapter and the appended id; it stays 0 until a
	 * caller sets it.
	 */
	public int chapterIndex;
	/**
	 * Read by ChapterUnlockListener; it is null until set, and then that listener's classic
	 * comparison is false, so no offset is subtracted.
	 */
	public GameMode chapterData;

	public ChapterLockedScreen(final GameScreen gameScreen, final GameScene gameScene) {
		super(gameScreen, gameScene);
		// The close listener is handed to the popup's own a, not to closeButton's, so hide(true)
		// is tied to the popup rather than to the X actor.
		this.a(new ChapterLockedCloseListener(this));
		this.createMask();
		this.lockGroup = new e_2();
		this.lockImage = new b_2(GameAssets.levelIconAtlas.a("xuanguansuo"));
		this.lockImage.a(130.0f, -30.0f, 1);
		this.lockGroup.b(this.lockImage);
		this.panel = new e_2();
		this.panel.d(game.getUiScaleAlt(), game.getUiScale());
		this.background = new b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("tanchuangdikuang"), 20, 20, 20, 20));
		this.background.d(640.0f, 631.0f);
		// The close button, the description and both answer buttons read this background's j_2, k,
		// l and m_2 after this call, so this placement must stay ahead of theirs.
		this.background.a(game.getUiScaleAlt() / 2.0f, game.getUiScale() / 2.0f + 80.0f, 1);
		final c_2.a_2 titleStyle = new c_2.a_2();
		titleStyle.a = GameAssets.titleFont.font;
		titleStyle.b = DesignConstants.ColorPalette.colorFooter;
		this.titleLabel = new c_2("Chapter Locked!", titleStyle);
		final c_2.a_2 descriptionStyle = new c_2.a_2();
		descriptionStyle.a = GameAssets.bodyFont.font;
		descriptionStyle.b = DesignConstants.ColorPalette.colorFooter;
		(this.descriptionLabel = new c_2("Finish previous categories to\nunlock this one.", descriptionStyle)).b(1, 1);
		this.descriptionLabel.i(0.875f);
		final n closeTexture = GameAssets.uiAtlas.a("X");
		this.closeButton = new ZoomableActor(closeTexture);
		// Subtracts a 13.0f inset and the button's own l from background.j_2 + background.l, and a
		// 12.0f inset and its m_2 from background.k + background.m_2; it reads the button's size,
		// so it must follow the button's construction.
		this.closeButton.b(this.background.j_2 + this.background.l - 13.0f - this.closeButton.l, this.background.k + this.background.m_2 - 12.0f - this.closeButton.m_2);
		final c_2 descriptionLabel = this.descriptionLabel;
		final float descriptionX = this.panel.l / 2.0f - descriptionLabel.l / 2.0f;
		final float backgroundY = this.background.k;
		// Subtracting (m_2 - p()) cancels the gap between the label's m_2 and p(); for k = 100,
		// m_2 = 60 and p() = 50 the value is 71 + 100 - 10 = 161. HammersScreen uses the same
		// formula.
		descriptionLabel.b(descriptionX, 71.0f + backgroundY - (descriptionLabel.m_2 - descriptionLabel.p()));
		this.noButton = new TutorialTip(TutorialTip.ArrowSide.leftHalfCircle, DesignConstants.ColorPalette.colorTabActive);
		this.noButton.d(this.background.l / 2.0f, 120.0f);
		this.noButton.showMessage(null, "No", 1.0f);
		// noButton takes background.j_2 and unlockButton takes background.j_2 plus its own l, both
		// at background.k; each first had background.l / 2.0f and 120.0f passed to d.
		this.noButton.b(this.background.j_2, this.background.k);
		(this.unlockButton = new TutorialTip(TutorialTip.ArrowSide.rightHalfCircle, DesignConstants.ColorPalette.colorButtonPressed)).d(this.background.l / 2.0f, 120.0f);
		// Only the unlock tip carries an icon; the No tip was given null in that slot.
		this.unlockButton.showMessage(new b_2(GameAssets.uiAtlas.a("hammerSmall")), "Unlock!", 1.0f);
		this.unlockButton.b(this.background.j_2 + this.unlockButton.l, this.background.k);
		// Pressing unlock spends a hammer and refreshes the mode screen's playStage through
		// ChapterUnlockListener.
		this.unlockButton.a(new ChapterUnlockListener(this));
		this.panel.b(this.background);
		this.panel.b(this.titleLabel);
		this.panel.b(this.lockGroup);
		this.panel.b(this.descriptionLabel);
		this.panel.b(this.unlockButton);
		this.panel.b(this.noButton);
		this.b(this.panel);
	}

	@Override
	public void show(final boolean animate) {
		super.show(animate);
		// pushWindow and h = true run only after the base show has finished; HammersScreen follows
		// the same order.
		gameConfig.pushWindow(this);
		h = true;
		// The sound plays on every show, whether or not animate is true.
		SoundPlayer.play(SoundPlayer.SoundEvent.open_window, 1);
		if (animate) {
			// grow the panel from the background's center
			this.panel.p_2 = 0.1f;
			this.panel.q = 0.1f;
			// ExitDialog pivots on half of the panel's own l and m_2. Here the panel spans the
			// full UI size and the background sits 80.0f off the getUiScale half, so the pivot is
			// computed from the background instead.
			this.panel.n_2 = this.background.j_2 + this.background.l / 2.0f;
			this.panel.o_2 = this.background.k + this.background.m_2 / 2.0f;
			this.panel.a(b.a.d.d.p.b(1.0f, 1.0f, 0.5f, d_2.g));
		}
	}
}
