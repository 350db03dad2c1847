package app.game.stage;

/**
 * Task that hides the footer of its LevelScreen.
 */
public class ResetHighlightTask implements Runnable {

  public final LevelScreen owner;

  public ResetHighlightTask(LevelScreen owner) {
    this.owner = owner;
  }

  /**
   * Only the footer flag changes; owner is fixed at construction.
   */
  @Override
  public void run() {
    // Hide the footer
    owner.footer.h = false;
  }
}
