/*
 * Runnable that calls animationState.a with 0, "idle2" and true on the ScorePanel's skeleton.
 */
package app.game.board;

public class IdleAnimRunnable implements Runnable {
   public final ScorePanel panel;

   public IdleAnimRunnable(ScorePanel scorePanel) {
      this.panel = scorePanel;
   }

   @Override
   public void run() {
      this.panel.skeleton.animationState.a(0, "idle2", true);
   }
}
