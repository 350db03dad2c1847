/*
 * Builds a popup shown when a category is cleared. A spine animation and an OK button sit in one
 * root group that is added to the popup, and the OK button's listener receives this screen. A
 * "Level Cleared!" label and an image from the "jiangbei" atlas region are also built and
 * positioned against the inherited panel. showWindow calls the parent first, then chains two
 * Runnables that give the spine animation "bei_1" without looping and later "bei_2" with looping.
 * When animate is true it also prepares the OK button from the panel's values before adding a
 * further action.
 */
package app.ui.stage;

import app.crossword.GameData;
import app.dialog.PopupWindow2;
import app.game2.GameScreen;
import app.skeleton.SkeletonActor;
import app.ui.guide.TutorialTip;
import app.ui.theme.DesignConstants;
import game.resources.GameAssets;

public class CategoryClearedScreen extends PopupWindow2 {
    public SkeletonActor spineAnimation;
    public d.d.a.t.a.e_2 rootGroup;
    public d.d.a.t.a.k.b_2 jiangbeiImage;
    public TutorialTip okButton;

    public CategoryClearedScreen(GameScreen gameScreen, game.play.LevelStage levelState) {
        super(gameScreen, levelState);

        addBackground();

        this.rootGroup = new d.d.a.t.a.e_2();
        rootGroup.d(game.getUiScaleAlt(), game.getUiScale());

        // rootDiff is 1280 minus getUiScale(); the value passed on is half of it capped at zero,
        // so a scale of 1400 gives -60 and a scale of 1200 gives 0, never a positive number.
        float rootDiff = 1280 - game.getUiScale();
        rootGroup.h(Math.min(rootDiff * 0.5f, 0));

        //create cleared label
        d.d.a.t.a.k.c_2.a_2 clearedLabelStyle = new d.d.a.t.a.k.c_2.a_2();
        clearedLabelStyle.a = GameAssets.titleFont.font;
        clearedLabelStyle.b = DesignConstants.ColorPalette.colorFooter;
        d.d.a.t.a.k.c_2 clearedLabel = new d.d.a.t.a.k.c_2("Level Cleared!", clearedLabelStyle);

        clearedLabel.a(game.getUiScaleAlt() / 2f,
                panel.k + 515, 1); // centered

        jiangbeiImage = new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.findRegion("jiangbei") );
        jiangbeiImage.b(rootGroup.l / 2 - jiangbeiImage.l / 2,
                        panel.k + panel.m_2 / 2 - jiangbeiImage.m_2 / 2);

        // Create OK button
        okButton = new TutorialTip(TutorialTip.ArrowSide.circle, DesignConstants.ColorPalette.colorButtonPressed);
        okButton.d(551, 82);
        okButton.showMessage(null, "OK", 1f);

        // Position the OK button
        okButton.b(rootGroup.l / 2 - okButton.l / 2,
                rootGroup.m_2 - 945 - okButton.m_2);

        okButton.a(new OkButtonListener(this));

        spineAnimation = new SkeletonActor(GameData.gameSettings, GameData.levelAtlas);
        // Takes the larger of getUiScale() plus the actor's k minus 1280, and zero; with a scale
        // of 1200 and k of 300 that is 220, and any sum below 1280 gives 0.
        spineAnimation.h(Math.max(game.getUiScale() + spineAnimation.k - 1280, 0));
        // Half of whatever getUiScaleAlt() exceeds 720 by, e.g. 60 for 840, or a negative value
        // when it is below 720.
        spineAnimation.g((game.getUiScaleAlt() - 720f) / 2f);

        rootGroup.b(spineAnimation);
        rootGroup.b(okButton);

        b(rootGroup);
    }

    @Override
    public void showWindow(boolean animate) {
        super.showWindow(animate);

        h = true;
        // The chain keeps the order: "bei_1" with false is set first, a 0.5f step follows, then
        // "bei_2" with true, so the looping animation is applied last.
        a(b.a.d.d.p.a(
                b.a.d.d.p.a(new Runnable() {
                    @Override
                    public void run() {
                        spineAnimation.animationState.a(0, "bei_1", false);
                    }
                }),
            b.a.d.d.p.d(0.5f),
            b.a.d.d.p.a(new Runnable() {
                @Override
                public void run() {
                    spineAnimation.animationState.a(0, "bei_2", true);
                }
            })
        ));

        // Only with animate true do the OK button's p_2 and q get 0.1f and its n_2 and o_2 get
        // half-panel values before the 1, 1, 0.5f action; otherwise those fields stay as built.
        if (animate) {
            okButton.p_2 = 0.1f;
            okButton.q = 0.1f;
            okButton.n_2 = panel.j_2 + panel.l / 2;
            okButton.o_2 = panel.k + panel.m_2 / 2;

            okButton.a(b.a.d.d.p.b(1,
                    1, 0.5f, d.d.a.s.d_2.g));
        }
    }

}
