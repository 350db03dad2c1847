/*
 * Runnable whose run method does nothing, usable wherever a task is required.
 */
package app.game.board;

public class EmptyTask implements Runnable {
   @Override
   public void run() {
   }
}
