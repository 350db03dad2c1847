/*
 * Builds a rating prompt on PopupWindow. A nine-patch shadow is added first, then a panel holding
 * a 640 by 640 frame, a close image, a TutorialTip Rate button, a text label and a SkeletonActor
 * mascot. The close image and the Rate button get listeners that both end in the static dismiss,
 * which the back-press override also calls. dismiss calls b(true) and then branches on fromGame.
 * The c(boolean) override starts mascot animation "1" and, when ani is true, adds a scale-in
 * action to panel.
 */
package app.ui.stage;

import app.crossword.GameData;
import app.dialog.PopupWindow;
import app.dialog.GameScene;
import app.ui.theme.DesignConstants;
import app.ui.guide.TutorialTip;
import d.d.a.q.a_2;
import d.d.a.t.a.e_2;
import d.d.a.t.a.k.b_2;
import d.d.a.t.a.k.c_2;
import game.resources.GameAssets;

public class RatePopup extends PopupWindow {


    /**
     * Read only by dismiss: when true it calls onModeChange on the level stage's panel, otherwise
     * it shows the mode screen; the constructor leaves it false.
     */
    public boolean fromGame;
    public e_2 panel;
    public app.skeleton.SkeletonActor mascot;

    public RatePopup(app.game2.GameScreen game, GameScene host) {
        super(game, host);

        b_2 shadow = new b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("shadow"), 1, 1, 1, 1));
        shadow.d(this.game.getUiScaleAlt(), this.game.getUiScale());

        panel = new e_2();


        d.d.a.q.r.e_2 textures = new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("tanchuangdikuang"), 20, 20, 20, 20);
        b_2 frame = new b_2(textures);
        frame.d(640, 640);

        panel.d(frame.l, frame.m_2);
        panel.a(this.game.getUiScaleAlt() / 2.0f, panel.m_2 / 2 + this.game.getUiScale() * 0.359375f, 1);

        b_2 closeImage = new b_2(GameAssets.uiAtlas.a("X"));

        TutorialTip rateButton = new TutorialTip(TutorialTip.ArrowSide.downHalfCircle, new a_2(0x3abe6bff));
        rateButton.d(640, 120);

        rateButton.showMessage(null, "Rate", 1);
        closeImage.a(580, 580, 1);


        closeImage.a(new RateCloseListener(this));

        rateButton.a(new RateClickListener(this));

        c_2.a_2 g = new c_2.a_2();
        g.a = GameAssets.bodyFont.font;
        g.b = DesignConstants.ColorPalette.colorTitle;
        c_2 rateLabel = new c_2("Give us 5 stars or tell us what\nyou think.", g);
        rateLabel.b(1, 1);
        rateLabel.i(0.88f);
        rateLabel.a(frame.l / 2, frame.k + 185, 1);
        mascot = new app.skeleton.SkeletonActor(GameData.gameSettings, GameData.skinAtlas);
        // For example, a getUiScale() of 1280 gives 640 - 640 - 0 = 0, and 1480 gives 740 - 640 -
        // 20 = 80.
        float mascotBaseY = this.game.getUiScale() / 2.0f - 640 - (this.game.getUiScale() - 1280.0f) / 10.0f;
        mascot.b(this.game.getUiScaleAlt() / 2.0f - 360 + -panel.j_2, -panel.k + mascotBaseY);


        panel.b(frame);
        panel.b(closeImage);
        panel.b(rateButton);
        panel.b(rateLabel);
        panel.b(mascot);
        b(shadow);
        b(panel);

    }

    public static void dismiss(RatePopup ratePopup) {
        ratePopup.b(true);

        // opened from a running game: go on to its next popup, otherwise back to the mode screen
        if (ratePopup.fromGame) {
            game.play.LevelStage sc = ratePopup.game.getGameScreen().levelStage;
            sc.panel.onModeChange(sc.mode);
        } else {
            ratePopup.game.showModeScreen();
        }
    }

    @Override
    public void onBackPressed() {
        dismiss(this);
    }

    @Override
    public void c(boolean ani) {
        super.c(ani);
        mascot.animationState.a(0, "1", false);

        if (ani) {
            panel.p_2 = 0.1f;
            panel.q = 0.1f;
            panel.a(1);
            panel.a(b.a.d.d.p.b(1, 1, 0.5f, d.d.a.s.d_2.g));
        }
    }
}
