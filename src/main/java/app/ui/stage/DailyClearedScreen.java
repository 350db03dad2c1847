/*
 * Builds the popup for a cleared daily level. The panel, a spine animation from the background
 * atlas, a "Level Cleared!" label and a "Level Selection" button all sit in one root group. The
 * button's LevelSelectListener calls exitLevel on the chapter map screen. An image from the
 * "bigcup" region is also built and positioned. showWindow calls the parent first; when animate is
 * true, it then sets two root group fields to 0.1f and two from the panel's halves before adding
 * the 1, 1, 0.5f action.
 */
package app.ui.stage;

import app.crossword.GameData;
import app.dialog.PopupWindow2;
import app.game2.GameScreen;
import app.skeleton.SkeletonActor;
import app.ui.guide.TutorialTip;
import app.ui.theme.DesignConstants;
import game.resources.GameAssets;

public class DailyClearedScreen extends PopupWindow2 {
    public d.d.a.t.a.k.b_2 bgImage;
    public SkeletonActor spineAnimation;
    public d.d.a.t.a.e_2 rootGroup;
    public TutorialTip levelSelectButton;

    public DailyClearedScreen(GameScreen gameScreen, game.play.LevelStage levelState) {
        super(gameScreen, levelState);

        addBackground();

        this.rootGroup = new d.d.a.t.a.e_2();
        // Both arguments are getUiScaleAlt(), whereas CategoryClearedScreen passes getUiScale() as
        // the second.
        rootGroup.d(game.getUiScaleAlt(), game.getUiScaleAlt());

        //create cleared label
        d.d.a.t.a.k.c_2.a_2 clearedLabelStyle = new d.d.a.t.a.k.c_2.a_2();
        clearedLabelStyle.a = GameAssets.titleFont.font;
        clearedLabelStyle.b = DesignConstants.ColorPalette.colorFooter;
        d.d.a.t.a.k.c_2 clearedLabel = new d.d.a.t.a.k.c_2("Level Cleared!", clearedLabelStyle);

        clearedLabel.a(game.getUiScaleAlt() / 2f,
                panel.k + 515, 1); // centered

        bgImage = new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.findRegion("bigcup") );
        bgImage.b(rootGroup.l / 2 - bgImage.l / 2,
                        panel.k + panel.m_2 / 2 - bgImage.m_2 / 2);

        spineAnimation = new SkeletonActor(GameData.gameSettings, GameData.bgAtlas);
        spineAnimation.debugDraw = false;
        // Two calls, both with 0 first: "1" with false, then "2" with true and 0f, so "2" is
        // always given after "1".
        spineAnimation.animationState.a(0, "1", false);

        spineAnimation.animationState.a(0, "2", true, 0f);

        // Uses the same arithmetic as bgImage, with the actor's own l and m_2 in place of the
        // image's.
        spineAnimation.b(rootGroup.l / 2 - spineAnimation.l / 2,
                        panel.k + panel.m_2 / 2 - spineAnimation.m_2 / 2);

        //create level selection button
        levelSelectButton = new TutorialTip(TutorialTip.ArrowSide.downHalfCircle, DesignConstants.ColorPalette.colorButtonPressed);
        // The button gets 640 and 115 and is then placed at the panel's j_2 and k.
        levelSelectButton.d(640, 115);
        levelSelectButton.showMessage(null, "Level Selection", 1f);

        //arrange button layout
        levelSelectButton.b(panel.j_2,
                panel.k);

        levelSelectButton.a(new LevelSelectListener(this));

        // The panel is added before the animation, label and button, so it comes first among the
        // group's children.
        rootGroup.b(panel);
        rootGroup.b(spineAnimation);
        rootGroup.b(clearedLabel);
        rootGroup.b(levelSelectButton);

        b(rootGroup);
    }

    @Override
    public void showWindow(boolean animate) {
        super.showWindow(animate);

        h = true;

        if (animate) {
            rootGroup.p_2 = 0.1f;
            rootGroup.q = 0.1f;
            rootGroup.n_2 = panel.j_2 + panel.l / 2;
            rootGroup.o_2 = panel.k + panel.m_2 / 2;

            rootGroup.a(b.a.d.d.p.b(1,
                    1, 0.5f, d.d.a.s.d_2.g));
        }
    }
}
