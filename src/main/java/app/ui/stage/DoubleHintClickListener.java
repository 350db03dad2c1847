/*
 * On a click, when AudioToggle.showVideoIfReady() returns true the game's action becomes
 * doubleHint and its dailyLevel takes the owner's rewardValue; otherwise the owner's badge image
 * runs showAnimated().
 */
package app.ui.stage;

import com.app.game.support.AudioToggle;
import game.progress.RewardType;

public class DoubleHintClickListener extends d.d.a.t.a.l.d_2 {
  public final LevelClearedScreen owner;

  public DoubleHintClickListener(final LevelClearedScreen owner) {
    this.owner = owner;
  }

  @Override
  public void b(final d.d.a.t.a.f_2 event, final float x, final float y) {
    if (AudioToggle.showVideoIfReady()) {
      owner.game.action = RewardType.doubleHint;
      owner.game.dailyLevel = owner.rewardValue;
    } else {
      owner.badgeImage.showAnimated();
    }
  }
}
