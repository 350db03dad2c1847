/*
 * Builds a tutorial popup. The constructor creates a glow image, a circular OK button sized 551 by
 * 82 and a skeleton actor, and places them from rootGroup's fields and the game's two scales.
 * showWindow queues a run that starts pai_1 with false, then d(0.5f), then pai_2 with true. When
 * pop is true, it also sets okButton's fields and action before PopupWindow2.showWindow.
 */
package app.ui.stage;

import game.resources.GameAssets;
import app.crossword.GameData;
import app.dialog.PopupWindow2;

/**
 * Tutorial popup screen.
 *
 * Contains a background, an animated skeleton and an "OK" button.
 */
public class TutorialScreen extends PopupWindow2 {

  public d.d.a.t.a.e_2 rootGroup;
  public d.d.a.t.a.k.b_2 glowImage;
  public app.ui.guide.TutorialTip okButton;
  public app.skeleton.SkeletonActor pageSlider;

  public TutorialScreen(app.game2.GameScreen game, final game.play.LevelStage gameData) {
    super(game, gameData);
    addBackground();
    rootGroup = new d.d.a.t.a.e_2();
    rootGroup.d(game.getUiScaleAlt(), game.getUiScale());
    b(rootGroup);
    glowImage = new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.a("guang"));
    d.d.a.q.r.b_2 font = GameAssets.smallFont.font;
    d.d.a.q.a_2 white = d.d.a.q.a_2.g;
    okButton =
        new app.ui.guide.TutorialTip(app.ui.guide.TutorialTip.ArrowSide.circle,
            app.ui.theme.DesignConstants.ColorPalette.colorButtonPressed);
    okButton.d(551, 82);
    okButton.showMessage(null, "OK", 1.0F);
    glowImage.a(1);
    a(new TutorialOkListener(this));
    // The OK button's x argument is half of rootGroup.l minus half its own l, and its y argument
    // subtracts 945 and its own m_2 from rootGroup.m_2.
    okButton.b(rootGroup.l / 2.0F - okButton.l / 2.0F, rootGroup.m_2 - 945 - okButton.m_2);
    glowImage.h(rootGroup.m_2 - 147 - glowImage.m_2);
    // A getUiScale() of 1400 gives min(-60, 0) = -60; any scale of 1280 or less gives 0.
    rootGroup.h(Math.min((1280 - game.getUiScale()) * 0.5F, 0));
    pageSlider = new app.skeleton.SkeletonActor(GameData.gameSettings,
        GameData.levelAtlas);
    // With k 0 and a scale of 1400 this gives 120, and with a scale of 720 it gives 0. The x
    // argument is (800 - 720) / 2 = 40 when getUiScaleAlt() is 800.
    pageSlider.h(Math.max(pageSlider.k + game.getUiScale() - 1280, 0));
    pageSlider.g((game.getUiScaleAlt() - 720) / 2f);
    rootGroup.b(okButton);
    rootGroup.b(pageSlider);
    b(rootGroup);

  }

  public void onHidden() {
  }

  @Override
  public void showWindow(final boolean pop) {
    this.a(b.a.d.d.p.a(
        b.a.d.d.p.a(new Runnable() {
          @Override
          public void run() {
            pageSlider.animationState.a(0, "pai_1", false);
          }
        }),
        b.a.d.d.p.d(0.5f),
        b.a.d.d.p.a(new Runnable() {
          @Override
          public void run() {
            pageSlider.animationState.a(0, "pai_2", true);
          }
        })
    ));

    if (pop) {
      okButton.a(1);
      okButton.p_2 = 0.1F;
      okButton.q = 0.1F;
      okButton.a(b.a.d.d.p.b(1, 1, 0.8f, d.d.a.s.d_2.g));
    }

    super.showWindow(pop);
  }
}
