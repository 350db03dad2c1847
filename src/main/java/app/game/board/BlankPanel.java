/*
 * Adds nothing to BaseScreen; its constructor only passes the game along.
 */
package app.game.board;

import app.game2.GameScreen;
import game.screen.shadow.BaseScreen;

public class BlankPanel extends BaseScreen {
   public BlankPanel(GameScreen game) {
      super(game);
   }
}
