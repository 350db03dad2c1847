/*
 * Builds a panel from a background whose f is set to 400 and tinted with the second gradient stop,
 * plus a value label that starts as "00/00". The panel copies the background's l and m_2, and the
 * label is placed at 90 on half the panel's m_2.
 */
package app.game.board;

import app.game2.GameScreen;
import app.ui.theme.DesignConstants;
import game.screen.shadow.BaseScreen;
import game.resources.GameAssets;

public class ScoreLabel extends BaseScreen {
   public d.d.a.t.a.k.c_2 valueLabel;
   public int maxDigits;
   public int digitCount;
   public d.d.a.t.a.k.b_2 background = new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("xuancikuang"), 25, 25, 0, 0));

   public ScoreLabel(GameScreen game) {
      super(game);
      this.background.f(400.0F);
      this.background.s.b(DesignConstants.ColorPalette.gradientStops[1]);
      // This must follow the background's f call to pick up the 400 value, and the label's
      // placement below needs this.m_2 already set.
      this.d(this.background.l, this.background.m_2);
      this.b(this.background);
      d.d.a.t.a.k.c_2.a_2 labelStyle = new d.d.a.t.a.k.c_2.a_2();
      labelStyle.a = GameAssets.numberFont.font;
      labelStyle.b = d.d.a.q.a_2.g;
      this.valueLabel = new d.d.a.t.a.k.c_2("00/00", labelStyle);
      this.valueLabel.i(1.1F);
      this.valueLabel.a(90.0F, this.m_2 / 2.0F, 1);
      this.b(this.valueLabel);
   }
}
