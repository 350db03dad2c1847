/*
 * On a click, the level panels are reset and the panel is marked paused before its hint popup
 * receives the owner's rewardValue as the count and opens with pop true.
 */
package app.ui.stage;

public class HintClickListener extends d.d.a.t.a.l.d_2 {
  public final LevelClearedScreen owner;

  public HintClickListener(final LevelClearedScreen owner) {
    super();
    this.owner = owner;
  }

  @Override
  public void b(final d.d.a.t.a.f_2 event, final float x, final float y) {
    final int count = owner.rewardValue;
    final app.ui.scene.LevelPanels panel =
        owner.game.getGameScreen().levelStage.panel;
    panel.resetPanels();
    panel.paused = true;
    panel.hintPopup.setHintCount(count);
    panel.hintPopup.showWindow(true);
  }
}
