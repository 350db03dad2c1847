/*
 * Same call as IdleAnimRunnable; InputListener passes it as the last step of its tap sequence.
 */
package app.game.board;

public class IdleAnimTask implements Runnable {
   public final ScorePanel panel;

   public IdleAnimTask(ScorePanel scorePanel) {
      this.panel = scorePanel;
   }

   @Override
   public void run() {
      this.panel.skeleton.animationState.a(0, "idle2", true);
   }
}
