package app.game.board;

import app.GameScreen;
import app.widget.BaseScreen;

/**
 * Adds nothing beyond what the BaseScreen constructor builds.
 */
public class BlankPanel extends BaseScreen {
   public BlankPanel(GameScreen game) {
      super(game);
   }
}
