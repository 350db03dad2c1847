package app.game.stage;

import d.d.a.t.a.f_2;
import d.d.a.t.a.l.d_2;

/**
 * Click listener that clears the paused flag of its LevelScreen.
 */
public class TouchEndListener extends d_2 {

  /** Reference to the parent LevelScreen */
  public final LevelScreen owner;

  /**
   * Creates the listener.
   *
   * @param owner the parent LevelScreen
   */
  public TouchEndListener(LevelScreen owner) {
    this.owner = owner;
  }

  /**
   * Every click clears paused; nothing in this listener sets it back to true.
   */
  @Override
  public void b(f_2 event, float x, float y) {
    // Clear the paused flag
    owner.paused = false;
  }
}
