/*
 * Button sized from a third of getUiScaleAlt and 34, with a tiny-font label that starts as "A" and
 * a selected flag that NumberPad.findSelectedIndex reads.
 */
package app.game.board;

import app.game2.GameScreen;
import game.screen.shadow.BaseScreen;
import game.resources.GameAssets;

public class NumberButton extends BaseScreen {
   public boolean selected;
   public d.d.a.t.a.k.c_2 label;

   public NumberButton(GameScreen game) {
      super(game);
      this.d(this.game.getUiScaleAlt() / 3.0F, 34.0F);
      d.d.a.t.a.k.c_2.a_2 style = new d.d.a.t.a.k.c_2.a_2();
      style.a = GameAssets.tinyFont.font;
      style.b = d.d.a.q.a_2.g;
      this.label = new d.d.a.t.a.k.c_2("A", style);
      this.label.g(l / 2.0F - this.label.s() / 2.0F);
      this.label.h(m_2 / 2.0F - this.label.p() / 2.0F);
      this.label.b(1, 1);
      this.b(this.label);
   }

   /**
    * Even schemes get a_2.f and odd ones a_2.g; a negative odd scheme leaves remainder -1, so it
    * also takes the odd branch.
    */
   public void applyTheme(int colorScheme) {
      if (colorScheme % 2 == 0) {
         this.label.s.b(d.d.a.q.a_2.f);
      } else {
         this.label.s.b(d.d.a.q.a_2.g);
      }

   }
}
