/*
 * Builds a footer from a background image and an initially empty label, taking the footer's own
 * m_2 and l from the background after the background's f is set to 88.
 */
package app.game.board;

import app.game2.GameScreen;
import game.screen.shadow.BaseScreen;
import game.resources.GameAssets;

public class Footer extends BaseScreen {
   public d.d.a.t.a.k.c_2 label;
   public d.d.a.t.a.k.b_2 background = new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("xuancikuang"), 25, 25, 0, 0));
   public float originX;
   public float bgWidth;

   public Footer(GameScreen game) {
      super(game);
      this.background.f(88.0F);
      // originX and bgWidth are float copies taken after the f(88) call, so later changes to the
      // background do not reach them.
      this.originX = this.background.j_2;
      this.bgWidth = this.background.l;
      this.b(this.background);
      this.d(this.background.m_2);
      this.f(this.background.l);
      this.a(1);
      d.d.a.t.a.k.c_2.a_2 labelStyle = new d.d.a.t.a.k.c_2.a_2();
      labelStyle.a = GameAssets.numberFont.font;
      labelStyle.b = d.d.a.q.a_2.g;
      this.label = new d.d.a.t.a.k.c_2("", labelStyle);
      this.label.i(1.1F);
      // This runs after i(1.1F) so the label's m_2 already reflects that call; x is 44 past the
      // background's j_2.
      this.label.b(this.background.j_2 + 44.0F, this.m_2 / 2.0F - this.label.m_2 / 2.0F);
      this.b(this.label);
   }

   /**
    * Empty hook; calling it changes nothing.
    */
   public void onShow() {
   }
}
