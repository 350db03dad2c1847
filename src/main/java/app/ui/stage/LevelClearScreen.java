/*
 * Builds a level-cleared popup. The constructor sizes and places the inherited panel, then creates
 * a level panel, labels, a hint icon with a count badge and two buttons. Every position is
 * computed from the fields of panel, rootGroup or the neighbouring elements, so the placement
 * calls depend on earlier sizing calls. showWindow refreshes the level panel from gameData on
 * every show and, when pop is true, sets rootGroup's fields and adds an action. It then defers to
 * PopupWindow2.showWindow.
 */
package app.ui.stage;

import game.resources.GameAssets;
import app.dialog.PopupWindow2;
import app.util.Outline;

/**
 * Popup screen shown when a level is completed.
 *
 * The panel contains a decorative background, a "Level Cleared!" heading,
 * a "Get 3 hints after a short video." message with a small hint icon,
 * and two action buttons: Next (leftHalfCircle) and +3 Hints (rightHalfCircle).
 */
public class LevelClearScreen extends PopupWindow2 {

  public d.d.a.t.a.e_2 rootGroup;
  public app.ui.guide.TutorialTip nextButton;
  public app.ui.guide.TutorialTip hintsButton;
  public d.d.a.t.a.k.c_2 levelClearLabel;
  public d.d.a.t.a.k.c_2 hintLabel;
  public d.d.a.t.a.e_2 hintGroup;
  public d.d.a.t.a.k.b_2 hintIcon;
  public d.d.a.t.a.e_2 hintBadgeGroup;
  public d.d.a.t.a.k.b_2 hintBadgeIcon;
  public d.d.a.t.a.k.c_2 hintBadgeLabel;
  public app.ui.scene.panel.LevelSelectPanel hintPanel;
  public app.ui.scene.panel.NetworkErrorPanel rewardEffect;

  public LevelClearScreen(
      final app.game2.GameScreen game, final game.play.LevelStage gameData) {
    super(game, gameData);
    super.addBackground();
    // The panel gets 640 and 780. The next call passes half of getUiScaleAlt() and half of
    // getUiScale() plus 80, so scales of 720 and 1280 give 360 and 720.
    panel.d(640, 780);
    panel.a(
        game.getUiScaleAlt() / 2.0F, game.getUiScale() / 2.0F + 80, 1);
    hintPanel =
        new app.ui.scene.panel.LevelSelectPanel(game, PopupWindow2.gameData);
    // hintPanel takes panel.j_2 directly; its second value is panel.k plus panel.m_2 minus its own
    // m_2, so m_2 values of 780 and 200 give panel.k plus 580.
    hintPanel.g(panel.j_2);
    hintPanel.h(panel.k + panel.m_2 - hintPanel.m_2);
    hintPanel.showCleared();
    rootGroup = new d.d.a.t.a.e_2();
    rootGroup.d(game.getUiScaleAlt(), game.getUiScaleAlt());
    b(rootGroup);
    rootGroup.b(panel);

    nextButton =
        new app.ui.guide.TutorialTip(app.ui.guide.TutorialTip.ArrowSide.leftHalfCircle,
            app.ui.theme.DesignConstants.ColorPalette.colorButtonPressed);
    nextButton.showMessage(
        new d.d.a.t.a.k.b_2(
            GameAssets.uiAtlas.a("next")), "Next", 1.0F);

    hintsButton =
        new app.ui.guide.TutorialTip(app.ui.guide.TutorialTip.ArrowSide.rightHalfCircle,
            app.ui.theme.DesignConstants.ColorPalette.colorDisabled);
    d.d.a.t.a.k.b_2 badge =
        new d.d.a.t.a.k.b_2(
            GameAssets.uiAtlas.a("guangaohei"));
    hintsButton.showMessage(badge, "+3 Hints", 1.0F);

    d.d.a.t.a.k.c_2.a_2 levelClearStyle = new d.d.a.t.a.k.c_2.a_2();
    levelClearStyle.a = GameAssets.titleFont.font;
    levelClearStyle.b =
        app.ui.theme.DesignConstants.ColorPalette.colorFooter;
    levelClearLabel = new d.d.a.t.a.k.c_2("Level Cleared!", levelClearStyle);

    d.d.a.t.a.k.c_2.a_2 hintStyle = new d.d.a.t.a.k.c_2.a_2();
    hintStyle.a = GameAssets.bodyFont.font;
    hintStyle.b =
        app.ui.theme.DesignConstants.ColorPalette.colorFooter;
    hintLabel = new d.d.a.t.a.k.c_2("Get 3 hints after a short video.\n", hintStyle);
    hintLabel.b(1, 1);
    hintLabel.i(0.875F);

    d.d.a.t.a.k.c_2.a_2 badgeStyle = new d.d.a.t.a.k.c_2.a_2();
    badgeStyle.a = GameAssets.smallFont.font;
    badgeStyle.b = d.d.a.q.a_2.g;

    hintGroup = new d.d.a.t.a.e_2();
    hintIcon = new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.a("hintdeng"));
    hintBadgeGroup = new d.d.a.t.a.e_2();
    hintBadgeIcon =
        new d.d.a.t.a.k.b_2(
            new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("hongshuliangdi"), 31, 31, 0, 0));
    hintBadgeLabel = new d.d.a.t.a.k.c_2("3", badgeStyle);

    // Both groups take their icon's l and m_2 first, because the badge placement below reads those
    // group values.
    hintGroup.d(hintIcon.l, hintIcon.m_2);
    hintBadgeGroup.b(hintBadgeIcon);
    hintBadgeGroup.d(hintBadgeIcon.l, hintBadgeIcon.m_2);
    // The arguments are hintGroup's l and m_2 minus the badge group's own, less 15 and 17; for
    // example, l values of 60 and 31 give 14.
    hintBadgeGroup.b(hintGroup.l - hintBadgeGroup.l - 15, hintGroup.m_2 - hintBadgeGroup.m_2 - 17);
    hintBadgeLabel.b(
        Outline.centeredX(hintBadgeLabel, 2.0F, hintBadgeGroup.l / 2.0F),
        (hintBadgeGroup.m_2 / 2.0F) - (hintBadgeLabel.p() / 2.0F));
    hintBadgeGroup.b(hintBadgeLabel);
    hintGroup.b(hintIcon);
    hintGroup.b(hintBadgeGroup);

    nextButton.b(panel.j_2, panel.k);
    // hintsButton adds nextButton.l to panel.j_2 and shares panel.k, so the two buttons form one
    // row starting at panel.j_2.
    hintsButton.b(panel.j_2 + nextButton.l, panel.k);
    hintLabel.b(
        (rootGroup.l / 2.0F) - (hintLabel.l / 2.0F),
        panel.k + nextButton.m_2 - (hintLabel.m_2 - hintLabel.p()));
    // Each x argument here halves rootGroup.l and subtracts half the element's l, so a root l of
    // 720 and a group l of 200 give 260.
    hintGroup.b(
        (rootGroup.l / 2.0F) - (hintGroup.l / 2.0F),
        (panel.k + panel.m_2 - 207) - levelClearLabel.m_2 - hintGroup.m_2);
    // The heading uses 53 where the hint group uses 207, so the group's second argument is always
    // 154 plus its own m_2 less than the heading's.
    levelClearLabel.b(
        (rootGroup.l / 2.0F) - (levelClearLabel.l / 2.0F),
        (panel.k + panel.m_2 - 53) - levelClearLabel.m_2);
    rewardEffect =
        new app.ui.scene.panel.NetworkErrorPanel(d.d.a.q.a_2.g);
    // rewardEffect's second argument is rootGroup.m_2 minus its own m_2, and its h field is set to
    // false before it is added.
    rewardEffect.b(
        (rootGroup.l / 2.0F) - (rewardEffect.l / 2.0F), rootGroup.m_2 - rewardEffect.m_2);
    rewardEffect.h = false;
    rootGroup.b(hintPanel);
    rootGroup.b(rewardEffect);
    rootGroup.b(hintLabel);
    rootGroup.b(hintGroup);
    rootGroup.b(nextButton);
    rootGroup.b(hintsButton);
    // Next goes to ExitClickListener and +3 Hints goes to FreeHintListener, and both listeners
    // hold this screen.
    nextButton.a(new ExitClickListener(this));
    hintsButton.a(new FreeHintListener(this));
  }

  public static app.game2.GameScreen getGame(final LevelClearScreen screen) {
    return screen.game;
  }

  @Override
  public void showWindow(final boolean pop) {
    hintPanel.refresh(gameData);
    // The refresh runs on every show; hideIcon runs after it only when the chapter is 0.
    if (gameData.chapter == 0) {
      hintPanel.hideIcon();
    }

    if (pop) {
      // n_2 and o_2 are panel.j_2 plus half of panel.l and panel.k plus half of panel.m_2, so j_2
      // 40 and l 640 give 360. When pop is false, these fields keep their earlier values.
      rootGroup.p_2 = 0.1F;
      rootGroup.q = 0.1F;

      rootGroup.n_2 = panel.j_2 + panel.l / 2.0F;
      rootGroup.o_2 = panel.k + panel.m_2 / 2.0F;
      rootGroup.a(b.a.d.d.p.b(1, 1, 0.5F, d.d.a.s.d_2.g));
    }

    super.showWindow(pop);
  }
}
