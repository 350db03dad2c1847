/*
 * On a click, the owning time-up popup is hidden before the game screen restarts the level; the
 * game is reached through getGame.
 */
package app.ui.stage;

public class RetryClickListener extends d.d.a.t.a.l.d_2 {
  public final TimeUpScreen owner;

  public RetryClickListener(final TimeUpScreen owner) {
    super();
    this.owner = owner;
  }

  @Override
  public void b(final d.d.a.t.a.f_2 event, final float x, final float y) {
    owner.hideWindow();
    TimeUpScreen.getGame(owner).getGameScreen().restartLevel();
  }
}
