/*
 * Shows the hint count from GameProgress beside a coin image inside a container that InputListener
 * animates, plus a skeleton whose states InputListener and the idle tasks set. The count is cached
 * in score; both refresh methods read GameProgress again and set the coin's f to the label's s()
 * plus iconWidth. InputListener reads and sets isLocked to decide whether a tap spends a hint.
 */
package app.game.board;

import app.game2.GameScreen;
import app.crossword.GameData;
import game.progress.GameProgress;
import game.screen.shadow.BaseScreen;
import game.resources.GameAssets;
import app.skeleton.SkeletonActor;

public class ScorePanel extends BaseScreen {
   public int score;
   public d.d.a.t.a.k.c_2 scoreLabel;
   public d.d.a.t.a.k.b_2 shadow = new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.a("shadowGame"));
   public d.d.a.t.a.k.b_2 hintIcon = new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.a("39hintdeng"));
   public d.d.a.t.a.k.b_2 coinIcon;
   public float iconWidth;
   public SkeletonActor skeleton;
   public boolean isLocked = false;
   public d.d.a.t.a.e_2 container = new d.d.a.t.a.e_2();

   public ScorePanel(GameScreen game) {
      super(game);
      this.shadow.b(-this.shadow.l / 2.0F + 10.0F, -this.shadow.m_2 / 2.0F + 24.0F);
      this.skeleton = new SkeletonActor(GameData.gameSettings, GameData.uiAtlas);
      this.skeleton.animationState.a(0, "idle2", true);
      this.b(this.skeleton);
      this.skeleton.g(10.0F);
      this.d(this.hintIcon.l, this.hintIcon.m_2);
      this.hintIcon.g = d.d.a.t.a.i_2.disabled;
      this.coinIcon = new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("hintyuan"), 12, 12, 12, 12));
      this.coinIcon.f(this.coinIcon.l - 10.0F);
      // iconWidth keeps the coin's l after the reduction by 10, the base both refresh methods add
      // the label's s() to.
      this.iconWidth = this.coinIcon.l;
      float coinX = this.coinIcon.j_2;
      this.score = GameProgress.getHintNumber();
      d.d.a.t.a.k.c_2.a_2 labelStyle = new d.d.a.t.a.k.c_2.a_2();
      labelStyle.a = GameAssets.tinyFont.font;
      labelStyle.b = d.d.a.q.a_2.g;
      this.scoreLabel = new d.d.a.t.a.k.c_2("" + this.score, labelStyle);
      this.scoreLabel.i(0.8F);
      this.scoreLabel.s();
      this.scoreLabel.b(8, 8);
      this.scoreLabel.b(this.coinIcon.l / 2.0F, -2.0F);
      this.container.b(this.coinIcon);
      this.container.b(this.scoreLabel);
      this.container.d(this.coinIcon.l, this.coinIcon.m_2);
      this.container.b(this.l - this.coinIcon.l / 2.0F - 20.0F, this.m_2 - this.coinIcon.m_2);
      this.b(this.container);
      this.container.a(1);
      this.g = d.d.a.t.a.i_2.enabled;
   }

   public void refreshScore() {
      this.score = GameProgress.getHintNumber();
      // Integer division drops the remainder, so 2500 shows "2k+" and 999 shows "999".
      if (this.score >= 1000) {
         this.scoreLabel.a("" + this.score / 1000 + "k+");
      } else {
         this.scoreLabel.a("" + this.score);
      }

      this.coinIcon.f(this.scoreLabel.s() + this.iconWidth);
   }

   /**
    * Unlike refreshScore it always shows the full number, passes the coin's new l to container.f
    * and repeats container.a(1); Header.refreshScore and InputListener call this one.
    */
   public void resetScore() {
      this.score = GameProgress.getHintNumber();
      this.scoreLabel.a("" + this.score);
      this.coinIcon.f(this.scoreLabel.s() + this.iconWidth);
      this.container.f(this.coinIcon.l);
      this.container.a(1);
   }

   // only the 80x80 area at the origin reacts to touches
   @Override
   public d.d.a.t.a.b_2 a(float x, float y, boolean touchable) {
      // With touchable true and A() false it returns null; otherwise (10, 50) returns this, while
      // (80, 10) and (-1, 10) return null because the upper bounds are exclusive.
      return touchable && !this.A() || !(x >= 0.0F) || !(x < 80.0F) || !(y >= 0.0F) || !(y < 80.0F) ? null : this;
   }
}
