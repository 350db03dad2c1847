package app.ui.stage;

/**
 * Progress screen with its top bar hidden.
 */
public class GameStartScreen extends ProgressScreen {

  public GameStartScreen(
      final app.game2.GameScreen game, final game.play.LevelStage ui) {
    super(game, ui);
    // Called after the base constructor, since topBar is set up there.
    topBar.hideIcon();
  }
}
