/*
 * Creates 19 NumberButtons three per row, plus a background tinted colorPadBackground, and passes
 * each theme change to every button. findSelectedIndex turns the buttons' selected flags into the
 * index InputListener uses to pick a placement. animatePulse queues a staggered sequence on the
 * first nine buttons only.
 */
package app.game.board;

import app.game2.GameScreen;
import app.ui.theme.DesignConstants;
import game.screen.shadow.BaseScreen;
import game.resources.GameAssets;
import b.a.d.d.p;

public class NumberPad extends BaseScreen {
   public NumberButton[] buttons;
   public int columnCount;
   public int rowCount;
   public float startY;
   public String[] labels;
   public int selectedIndex;
   public int rowIndex;
   public d.d.a.t.a.k.b_2 background;

   public NumberPad(GameScreen game) {
      super(game);
      this.selectedIndex = 0;
      // Starts at -1 so the increment at index 0 makes the first row 0; after the loop it holds 6,
      // the row of button 18, which is alone in its row.
      this.rowIndex = -1;
      this.buttons = new NumberButton[19];

      // three buttons per row, each new row placed below the previous one
      for(int i = 0; i < 19; ++i) {
         this.buttons[i] = new NumberButton(this.game);
         int column = i % 3;
         if (column == 0) {
            ++this.rowIndex;
         }

         // Button 7 has column 1 and row 2, so g gets a third of getUiScaleAlt and h gets startY
         // minus twice its m_2 plus 23; startY still holds its default 0 here.
         this.buttons[i].g(this.game.getUiScaleAlt() * column / 3.0F);
         this.buttons[i].h(this.startY - (this.buttons[i].m_2 + 23.0F) * (float)this.rowIndex);
      }

      this.d(this.game.getUiScaleAlt(), this.buttons[0].m_2 * 3.0F + 5.0F);
      this.background = new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("xuancikuang"), 25, 25, 22, 22));
      this.b(this.background);
      this.background.s.b(DesignConstants.ColorPalette.colorPadBackground);
      this.background.h = false;
   }

   public void applyTheme(int colorScheme) {
      for(int i = 0; i < 19; ++i) {
         this.buttons[i].applyTheme(colorScheme);
      }

   }

   // index of the first selected button, 0 when none is selected
   public int findSelectedIndex() {
      boolean flag = true;
      int found = 0;

      // flag stops the scan at the first match, so with buttons 2 and 5 selected the result is 2.
      for(int i = 0; flag && i < this.buttons.length; ++i) {
         if (this.buttons[i].selected) {
            flag = false;
            found = i;
         }
      }

      return found;
   }

   public void animatePulse() {
      for(int i = 0; i < 9; ++i) {
         NumberButton button = this.buttons[i];
         // Button i waits i * 0.2 plus pulseDelay, so button 4 waits 0.8 plus pulseDelay; buttons
         // 9 to 18 get no sequence.
         float delay = (float)i * 0.2F + DesignConstants.pulseDelay;
         button.a(1);
         button.x();
         button.a(p.a(p.f(0.0F), p.d(delay), p.a(p.e(0.9F), p.a(p.c(1.25F, 0.9F, 0.3F), p.c(0.9F, 1.25F, 0.3F), p.c(1.0F, 1.0F, 0.3F)))));
      }

   }

   /**
    * Empty hook; calling it changes nothing.
    */
   public void onShow() {
   }
}
