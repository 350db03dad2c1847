/*
 * Builds the top bar: a background sized from getUiScaleAlt, time, level and food labels, a clock
 * icon, a ShadowLevelScreen pointed at "game", and a ScorePanel inside a holder that carries an
 * InputListener. Every vertical position adds topPad, which becomes 10 on medium screens, where
 * the background also grows by 50. setTime sets active, which InputListener needs before it reacts
 * to taps; it then refreshes the hint count and the holder's x, and splits the seconds into an
 * m:ss string for timeLabel.
 */
package app.game.board;

import app.game2.GameScreen;
import com.app.game.support.TutorialOverlay;
import game.screen.shadow.BaseScreen;
import game.screen.shadow.ShadowLevelScreen;
import game.resources.GameAssets;

public class Header extends BaseScreen {
   public boolean active = false;
   public d.d.a.t.a.k.c_2 timeLabel;
   public d.d.a.t.a.k.c_2 levelLabel;
   public d.d.a.t.a.k.c_2 foodLabel;
   public d.d.a.t.a.k.b_2 background;
   public d.d.a.t.a.k.b_2 clockIcon;
   public ShadowLevelScreen shadowButton;
   public ScorePanel scorePanel;
   public d.d.a.t.a.e_2 scoreHolder;
   public TutorialOverlay tutorial;
   public String timeText;
   public int totalWords;
   public int foundWords;
   public int minutes;

   public int seconds;
   public final String[] monthNames = new String[]{"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December", "Undecimber"};
   public int rowOffset;
   public int extraOffset;
   public int topPad = 0;

   public Header(GameScreen game) {
      super(game);
      this.background = new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("insert0")));
      this.background.d(this.game.getUiScaleAlt(), 78.0F);
      // The extra 50 is applied before the header copies the background's l and m_2 below, so the
      // later d call picks it up too.
      if (GameScreen.isMediumScreen) {
         this.background.d(this.background.m_2 + 50.0F);
         this.d(this.background.m_2);
         this.topPad = 10;
      }

      this.b(this.background);
      this.d(this.background.l, this.background.m_2);
      d.d.a.t.a.k.c_2.a_2 labelStyle = new d.d.a.t.a.k.c_2.a_2();
      labelStyle.a = GameAssets.subtitleFont.font;
      labelStyle.b = d.d.a.q.a_2.g;
      this.timeText = "0:00";
      this.timeLabel = new d.d.a.t.a.k.c_2(this.timeText, labelStyle);
      this.timeLabel.g(l / 2.0F - this.timeLabel.s() / 2.0F + 10.0F);
      this.timeLabel.h((float)(this.topPad + 20));
      this.levelLabel = new d.d.a.t.a.k.c_2("Level-01", labelStyle);
      this.levelLabel.i(1.1F);
      this.levelLabel.b(1, 1);
      this.levelLabel.a(l / 2.0F, 1);
      this.levelLabel.h((float)(this.topPad + 28));
      this.foodLabel = new d.d.a.t.a.k.c_2("Food", labelStyle);
      this.foodLabel.i(0.7F);
      this.foodLabel.b(1, 1);
      this.foodLabel.a(l / 2.0F, 1);
      this.foodLabel.h((float)(this.topPad - 5));
      this.clockIcon = new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.a("shijian"));
      // This reads timeLabel.j_2 after timeLabel was placed, putting the icon 8 further left than
      // its own l; moving timeLabel later would leave the icon behind.
      this.clockIcon.g(this.timeLabel.j_2 - this.clockIcon.l - 8.0F);
      this.clockIcon.h((float)(this.topPad + 24));
      this.b(this.timeLabel);
      this.b(this.clockIcon);
      this.b(this.levelLabel);
      this.b(this.foodLabel);
      this.shadowButton = new ShadowLevelScreen(this.game);
      this.shadowButton.b(18.0F, (float)(this.topPad + 16));
      this.shadowButton.setNextScreen("game");
      this.b(this.shadowButton);
      this.scorePanel = new ScorePanel(this.game);
      this.scorePanel.b(this.scorePanel.l - 14.0F, (float)(this.topPad + 16));
      this.scoreHolder = new d.d.a.t.a.e_2();
      this.scoreHolder.d(this.scorePanel.l * 2.0F, this.scorePanel.m_2 * 2.0F);
      this.scoreHolder.b(l - this.scoreHolder.l, 0.0F);
      this.scoreHolder.b(this.scorePanel);
      // Taps on the holder reach InputListener, which ignores them while active is still false.
      this.scoreHolder.a(new InputListener(this));
      this.b(this.scoreHolder);
   }

   // moves the hint holder left as the hint count gets more digits
   public final void refreshScore() {
      this.scorePanel.resetScore();
      // resetScore runs first so the thresholds use a freshly read count; a count of 250 puts the
      // holder at l minus twice the panel's l minus 42, 1000 or more uses 62, and under 100 uses
      // 22.
      if (this.scorePanel.score >= 1000) {
         this.scoreHolder.g(l - this.scorePanel.l * 2.0F - 62.0F);
      } else if (this.scorePanel.score >= 100) {
         this.scoreHolder.g(l - this.scorePanel.l * 2.0F - 42.0F);
      } else {
         this.scoreHolder.g(l - this.scorePanel.l * 2.0F - 22.0F);
      }

   }

   /**
    * Empty; minutes, seconds and timeText stay as they are.
    */
   public void resetTimer() {
   }

   /**
    * Only builds the text, padding seconds but not minutes: 3 and 7 give "3:07", 3 and 12 give
    * "3:12"; setTime pushes it to timeLabel.
    */
   public void updateTimeText() {
      if (this.seconds >= 10) {
         this.timeText = this.minutes + ":" + this.seconds;
      } else {
         this.timeText = this.minutes + ":0" + this.seconds;
      }

   }

   /**
    * A color given to the header goes only to background.s, not to the labels or icons.
    */
   @Override
   public void a(d.d.a.q.a_2 color) {
      this.background.s.b(color);
   }

   /**
    * For 135 seconds, minutes is 2 and seconds is 15, giving "2:15"; both timeLabel.s and
    * clockIcon.s are reset to a_2.g on every call.
    */
   public void setTime(int totalSeconds) {
      this.active = true;
      this.refreshScore();
      this.minutes = totalSeconds / 60;
      this.seconds = totalSeconds % 60;
      this.updateTimeText();
      this.timeLabel.s.b(d.d.a.q.a_2.g);
      this.clockIcon.s.b(d.d.a.q.a_2.g);
      this.timeLabel.a(this.timeText);
   }
}
