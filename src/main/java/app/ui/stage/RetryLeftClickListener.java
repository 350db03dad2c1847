/*
 * On a click, the owning time-up popup is hidden and the level restarts. The game is reached
 * through getMainGame, which returns the same field as getGame.
 */
package app.ui.stage;

public class RetryLeftClickListener extends d.d.a.t.a.l.d_2 {
  public final TimeUpScreen owner;

  public RetryLeftClickListener(final TimeUpScreen owner) {
    super();
    this.owner = owner;
  }

  @Override
  public void b(final d.d.a.t.a.f_2 event, final float x, final float y) {
    owner.hideWindow();
    TimeUpScreen.getMainGame(owner).getGameScreen().restartLevel();
  }
}
