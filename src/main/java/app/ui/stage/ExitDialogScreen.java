/*
 * Builds a confirmation popup from a shadow image and a content group holding a panel, icon,
 * title, message and two half-circle TutorialTip buttons ("No" and "Yes"). The No button gets a
 * CloseWindowRefreshListener and the Yes button a CloseWindowExitListener. show calls super.show,
 * then sets the LevelStage timing flag to false, and with showBg starts the opening animation on
 * contentGroup. onBackPressed hides the popup and turns blur off.
 */
package app.ui.stage;

import app.dialog.GameScene;
import app.dialog.PopupWindow;
import game.progress.GameMode;
import app.game2.GameScreen;
import app.ui.guide.TutorialTip;
import app.ui.theme.DesignConstants;
import b.a.d.d.p;
import game.resources.GameAssets;

/**
 * Confirmation popup for leaving a game. Opening it pauses the timer of the game.play.LevelStage scene, and
 * going back resumes it only in times mode.
 */
public class ExitDialogScreen extends PopupWindow {
    /**
     * Built with the 20, 20, 20, 20 values and given 640 by 640; show reads its j_2, k, l and m_2
     * to find the animation centre.
     */
    public d.d.a.t.a.k.b_2 dialogBackground;
    /**
     * Gets dialogBackground's l and m_2 in its d call, and every widget except background_2 is
     * passed to its b.
     */
    public d.d.a.t.a.e_2 contentGroup;

    public ExitDialogScreen(GameScreen screen, GameScene gameScreen) {
        super(screen, gameScreen);
        final d.d.a.t.a.b_2 background_2 = new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("shadow"), 1, 1, 1, 1));
        background_2.d(this.game.getUiScaleAlt(), this.game.getUiScale());
        this.contentGroup = new d.d.a.t.a.e_2();
        d.d.a.q.r.e_2 ninePatch2 = new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("tanchuangdikuang"), 20, 20, 20, 20);
        this.dialogBackground = new d.d.a.t.a.k.b_2(ninePatch2);
        // The next line reads dialogBackground.l and m_2, so this call has to come before it.
        this.dialogBackground.d(640.0f, 640.0f);
        this.contentGroup.d(this.dialogBackground.l, this.dialogBackground.m_2);

        // Half width and half height plus 80 is the same anchor TimedLevelClearScreen and
        // ProgressScreen use for their panel.
        this.contentGroup.a(this.game.getUiScaleAlt() / 2.0f, this.game.getUiScale() / 2.0f + 80.0f, 1);
        final d.d.a.t.a.k.c_2.a_2 titelStyle = new d.d.a.t.a.k.c_2.a_2();
        titelStyle.a = GameAssets.titleFont.font;
        titelStyle.b = DesignConstants.ColorPalette.colorFooter;
        final d.d.a.t.a.k.c_2 title = new d.d.a.t.a.k.c_2("Sure to Exit?", titelStyle);

        final d.d.a.t.a.k.c_2.a_2 textStyle = new d.d.a.t.a.k.c_2.a_2();
        textStyle.a = GameAssets.bodyFont.font;
        textStyle.b = DesignConstants.ColorPalette.colorFooter;
        final d.d.a.t.a.k.c_2 text = new d.d.a.t.a.k.c_2("Current game progress will\nbe lost.", textStyle);
        text.b(1, 1);
        final TutorialTip cancelButton = new TutorialTip(TutorialTip.ArrowSide.leftHalfCircle, DesignConstants.ColorPalette.colorTabActive);
        final TutorialTip okButton = new TutorialTip(TutorialTip.ArrowSide.rightHalfCircle, DesignConstants.ColorPalette.colorButtonPressed);
        cancelButton.showMessage(null, "No", 1.0F);
        okButton.showMessage(null, "Yes", 1.0F);
        final d.d.a.t.a.k.b_2 heartImage = new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.a("41tuichuicon"));
        // okButton's x is read from cancelButton.l after showMessage ran on it, and both buttons
        // share y 0.
        okButton.b(cancelButton.l, 0.0f);
        // The title's y is read from heartImage.k and m_2, so heartImage has to be placed first.
        heartImage.a(this.contentGroup.l / 2.0f - 30.0f, 370.0f, 1);
        // With heartImage.k at 370 and an m_2 of 100, for example, the title is centred at 370 +
        // 100 + 95 = 565.
        title.a(this.contentGroup.l / 2.0f, heartImage.k + heartImage.m_2 + 95.0f, 1);
        text.a(this.contentGroup.l / 2.0f, 190.0f, 1);
        text.i(0.85f);
        // Neither listener's class is in this document.
        cancelButton.a(new CloseWindowRefreshListener(this));
        okButton.a(new CloseWindowExitListener(this));
        // The b calls run in this order: dialogBackground first and title last.
        this.contentGroup.b(this.dialogBackground);
        this.contentGroup.b(cancelButton);
        this.contentGroup.b(okButton);
        this.contentGroup.b(text);
        this.contentGroup.b(heartImage);
        this.contentGroup.b(title);
        // background_2 is passed before contentGroup.
        this.b(background_2);
        this.b(this.contentGroup);
    }

    /**
     * gameConfig is cast to game.play.LevelStage here and in show, so this popup only works over that scene
     * type.
     */
    @Override
    public void onBackPressed() {
        // hide(true) runs before blur is disabled and before timing is restored.
        hide(true);
        ((game.play.LevelStage) this.gameConfig).disableBlur();
        // In any other mode, timing keeps the false value that show set.
        if (((game.play.LevelStage) this.gameConfig).mode == GameMode.times) {
            ((game.play.LevelStage) this.gameConfig).timing = true;
        }
    }

    @Override
    public void show(boolean showBg) {
        // super.show runs first, and the timer flag is cleared after it.
        super.show(showBg);
        ((game.play.LevelStage) this.gameConfig).timing = false;
        if (showBg) {
            // p_2 and q start at 0.1, and the animation built by p.b(1.0f, 1.0f, 0.5f, ...) then
            // runs on contentGroup.
            this.contentGroup.p_2 = 0.1f;
            this.contentGroup.q = 0.1f;
            // n_2 and o_2 take dialogBackground's centre; for example, j_2 at 0 and l at 640 give
            // an n_2 of 320.
            this.contentGroup.n_2 = this.dialogBackground.j_2 + this.dialogBackground.l / 2.0f;
            this.contentGroup.o_2 = this.dialogBackground.k + this.dialogBackground.m_2 / 2.0f;
            this.contentGroup.a(p.b(1.0f, 1.0f, 0.5f, d.d.a.s.d_2.g));
        }
    }
}
