/*
 * On a click, if shouldAskRating(false) returns true the level panel gets setRateVisible(false);
 * otherwise the game shows its mode screen.
 */
package app.ui.stage;

public class TutorialOkListener extends d.d.a.t.a.l.d_2 {
  public final TutorialScreen owner;

  public TutorialOkListener(final TutorialScreen owner) {
    super();
    this.owner = owner;
  }

  @Override
  public void b(final d.d.a.t.a.f_2 event, final float x, final float y) {
    if (owner.game.getGameScreen().levelStage.shouldAskRating(false))
      owner.game.getGameScreen().levelStage.panel.setRateVisible(false);
    else
      owner.game.showModeScreen();
  }
}
