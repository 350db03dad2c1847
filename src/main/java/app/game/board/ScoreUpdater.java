/*
 * Runnable that writes the panel's cached score to scoreLabel without reading GameProgress again
 * or shortening large values.
 */
package app.game.board;

public class ScoreUpdater implements Runnable {
   public final ScorePanel panel;

   public ScoreUpdater(ScorePanel scorePanel) {
      this.panel = scorePanel;
   }

   @Override
   public void run() {
      this.panel.scoreLabel.a("" + this.panel.score);
   }
}
