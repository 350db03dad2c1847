/*
 * Builds the time-up popup. The constructor creates a heading, a failure label, an image and four
 * buttons, gives each button its own listener, and adds everything except the buttons to
 * rootGroup. showWindow first runs a reporting call and prepares AudioToggle.controller, but only
 * while the level stage is unfinished. It then rebuilds the button row and, when pop is true, sets
 * rootGroup's fields. Finally, it queues an action on the image and defers to
 * PopupWindow2.showWindow. All three static accessors return the same game field.
 */
package app.ui.stage;

import game.resources.GameAssets;
import com.app.game.support.AudioToggle;
import app.dialog.PopupWindow2;
import app.util.Outline;

/**
 * Popup shown when time runs out. Two button pairs share one row, and each show adds only the pair
 * chosen by AudioToggle.isVideoReady().
 */
public class TimeUpScreen extends PopupWindow2 {
  public app.ui.guide.TutorialTip continueButton;
  public d.d.a.t.a.e_2 rootGroup;
  public d.d.a.t.a.k.c_2 timeUpLabel;
  public d.d.a.t.a.k.c_2 failLabel;
  public d.d.a.t.a.k.b_2 timeUpImage;
  public app.ui.guide.TutorialTip backButton;
  public app.ui.guide.TutorialTip retryButton;
  public app.ui.guide.TutorialTip retryLeftButton;
  public app.ui.scene.panel.NetworkErrorPanel bottomPiece;

  public TimeUpScreen(app.game2.GameScreen game, final game.play.LevelStage gameData) {
    super(game, gameData);
    addBackground();
    rootGroup = new d.d.a.t.a.e_2();
    rootGroup.d(game.getUiScaleAlt(), game.getUiScaleAlt());
    d.d.a.t.a.k.c_2.a_2 labelStyle = new d.d.a.t.a.k.c_2.a_2();
    labelStyle.a = GameAssets.titleFont.font;
    labelStyle.b =
        app.ui.theme.DesignConstants.ColorPalette.colorFooter;
    timeUpLabel = new d.d.a.t.a.k.c_2("Times Up!", labelStyle);
    d.d.a.t.a.k.c_2.a_2 failLabelStyle = new d.d.a.t.a.k.c_2.a_2();
    failLabelStyle.a = GameAssets.bodyFont.font;
    failLabelStyle.b =
        app.ui.theme.DesignConstants.ColorPalette.colorFooter;
    failLabel = new d.d.a.t.a.k.c_2("You failed to find all words\nin time.", failLabelStyle);
    failLabel.i(0.875F);
    failLabel.b(1, 1);
    timeUpImage = new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.a("shibainaozhong"));
    backButton =
        new app.ui.guide.TutorialTip(app.ui.guide.TutorialTip.ArrowSide.leftHalfCircle,
            app.ui.theme.DesignConstants.ColorPalette.colorTabActive);
    // backButton and retryLeftButton both take panel.j_2 and panel.k. retryButton and
    // continueButton each add their left partner's l to panel.j_2, so either pair occupies the
    // same two slots.
    backButton.b(panel.j_2, panel.k);
    backButton.showMessage(
        new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.a("back")), "Back", 1.0F);
    retryButton =
        new app.ui.guide.TutorialTip(app.ui.guide.TutorialTip.ArrowSide.rightHalfCircle,
            app.ui.theme.DesignConstants.ColorPalette.colorButtonPressed);
    retryButton.b(panel.j_2 + backButton.l, panel.k);
    retryButton.showMessage(
        new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.a("retry")), "Retry", 1.0F);
    retryLeftButton =
        new app.ui.guide.TutorialTip(app.ui.guide.TutorialTip.ArrowSide.leftHalfCircle,
            app.ui.theme.DesignConstants.ColorPalette.colorButtonPressed);
    retryLeftButton.showMessage(
        new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.a("retry")), "Retry", 1.0F);
    retryLeftButton.b(panel.j_2, panel.k);
    continueButton =
        new app.ui.guide.TutorialTip(app.ui.guide.TutorialTip.ArrowSide.rightHalfCircle,
            app.ui.theme.DesignConstants.ColorPalette.colorDisabled);
    continueButton.showMessage(
        new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.a("guangaohei")), "Continue", 1.0F);
    continueButton.b(panel.j_2 + retryLeftButton.l, panel.k);
    // Each second argument in this column reads the element placed just before it: the heading is
    // 40 less than panel.k plus panel.m_2, the image is 50 less than the heading's k, and the
    // label is 60 less than the image's k after subtracting its p(). Keep these three calls in
    // order.
    timeUpLabel.b(
        Outline.centeredX(timeUpLabel, 2.0F, rootGroup.l / 2.0F), panel.k + panel.m_2 - 40 - timeUpLabel.m_2);
    timeUpImage.b(
        (rootGroup.l / 2.0F) - (timeUpImage.l / 2.0F), timeUpLabel.k - timeUpImage.m_2 - 50);
    failLabel.b((rootGroup.l / 2.0F) - (failLabel.l / 2.0F), timeUpImage.k - failLabel.p() - 60);
    // RetryClickListener and RetryLeftClickListener both hide this popup and restart the level, so
    // both Retry buttons act alike.
    continueButton.a(new ContinueListener(this));
    retryButton.a(new RetryClickListener(this));
    backButton.a(new BackClickListener(this));
    retryLeftButton.a(new RetryLeftClickListener(this));
    bottomPiece =
        new app.ui.scene.panel.NetworkErrorPanel(d.d.a.q.a_2.g);
    bottomPiece.b(
        (rootGroup.l / 2.0F) - (bottomPiece.l / 2.0F), rootGroup.m_2 - bottomPiece.m_2);
    rootGroup.b(bottomPiece);
    bottomPiece.h = false;
    rootGroup.b(panel);
    rootGroup.b(timeUpImage);
    rootGroup.b(timeUpLabel);
    rootGroup.b(failLabel);
    b(rootGroup);

  }

  /**
   * getGame, getRootGame and getMainGame all return screen.game; the Retry, Back and Retry-Left
   * listeners each call a different one.
   */
  public static app.game2.GameScreen getGame(final TimeUpScreen screen) {
    return screen.game;
  }

  public static app.game2.GameScreen getRootGame(final TimeUpScreen screen) {
    return screen.game;
  }

  public static app.game2.GameScreen getMainGame(final TimeUpScreen screen) {
    return screen.game;
  }

  @Override
  public void showWindow(final boolean pop) {
    // Once levelStage.finished is true, showing the popup skips both the a_2.a call and
    // controller.prepare().
    if (!game.getGameScreen().levelStage.finished) {
      final int levelIndex = gameData.levelIndex;
      final int chapter = gameData.chapter;
      d.b.a.a.a_2.a(
          chapter,
          100,
          levelIndex,
          d.b.a.a.a_2.c("Level", chapter),
          "");
      AudioToggle.controller.prepare();
    }

    // On every show, all four buttons pass through rootGroup.c, whichever pair was added last
    // time, before one pair is passed to rootGroup.b.
    rootGroup.c(retryLeftButton);
    rootGroup.c(continueButton);
    rootGroup.c(retryButton);
    rootGroup.c(backButton);
    // If isVideoReady() holds, the row is Retry plus Continue with the video text. Otherwise it
    // is Back plus Retry with the constructor's failure text.
    if (AudioToggle.isVideoReady()) {
      failLabel.a("You can continue after a\nshort video.");
      rootGroup.b(retryLeftButton);
      rootGroup.b(continueButton);
    } else {
      // The else branch also sets the text, because an earlier video-ready show leaves the video
      // wording in failLabel.
      failLabel.a("You failed to find all words\nin time.");
      rootGroup.b(backButton);
      rootGroup.b(retryButton);
    }

    if (pop) {
      // p_2 and q start at 0.1, and n_2 and o_2 come from panel.j_2 plus half of panel.l and
      // panel.k plus half of panel.m_2; for example, k 250 and m_2 780 give 640.
      rootGroup.p_2 = 0.1F;
      rootGroup.q = 0.1F;

      rootGroup.n_2 = panel.j_2 + panel.l / 2.0F;
      rootGroup.o_2 = panel.k + panel.m_2 / 2.0F;
      rootGroup.a(b.a.d.d.p.b(1, 1, 0.5F, d.d.a.s.d_2.g));
    }

    // The image gets a(1) and x() before its action. The action starts with d(0.5F) and wraps a
    // pair passing 12 then -12, each for 0.08F, so the two values sum to zero.
    timeUpImage.a(1);
    timeUpImage.x();
    timeUpImage.a(
        b.a.d.d.p.b(
            b.a.d.d.p.d(0.5F),
            b.a.d.d.p.a(
                b.a.d.d.p.b(
                    b.a.d.d.p.d(12, 0.08F),
                    b.a.d.d.p.d(-12, 0.08F)))));
    // The base showWindow runs last, after the button row and the actions are in place.
    super.showWindow(pop);
  }
}
