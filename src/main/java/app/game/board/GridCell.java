/*
 * Draws one board cell: a label showing letter, a 4x4 table of prebuilt insert images, and a
 * badge. setLetter first calls c on all sixteen inserts and the badge, then, only for a space,
 * calls b on the badge and, unless hintsDisabled is set, on one insert per row chosen by
 * hintColumns. setScale picks a font band by scale and tier and divides the scale within each
 * band. The label's text always comes from letter, so setLetter must have stored it before
 * setScale rebuilds the text.
 */
package app.game.board;

import app.game2.GameScreen;
import app.dialog.ScreenTier;
import app.ui.theme.DesignConstants;
import game.screen.shadow.BaseScreen;
import game.resources.GameAssets;

public class GridCell extends BaseScreen {
   public d.d.a.t.a.k.c_2 label;
   public int[] hintColumns;
   public d.d.a.t.a.k.b_2[][] inserts;
   public d.d.a.t.a.k.b_2 dailyBadge;
   public boolean hintsDisabled;
   public Boolean correct;
   public char letter;
   public boolean highlighted;
   public d.d.a.q.a_2 letterColor;
   public boolean dimmed;

   public GridCell(GameScreen game) {
      super(game);
      Object defaultColor = d.d.a.q.a_2.e;
      this.d(DesignConstants.cellHeight, DesignConstants.cellWidth);
      d.d.a.t.a.k.c_2.a_2 labelStyle = new d.d.a.t.a.k.c_2.a_2();
      // Tier 0 uses numberFont and any other tier bigNumberFont, the same split the tier-0 branch
      // of setScale keeps.
      labelStyle.a = (ScreenTier.resolutionTier != 0 ? GameAssets.bigNumberFont : GameAssets.numberFont).font;
      labelStyle.b = d.d.a.q.a_2.g;
      Object defaultStyle = d.d.a.t.a.k.c_2.L;
      this.label = new d.d.a.t.a.k.c_2("H", labelStyle);
      this.label.s.b(d.d.a.q.a_2.f);
      this.label.g(l / 2.0F - this.label.l / 2.0F);
      this.label.h(m_2 / 2.0F - this.label.m_2 / 2.0F);
      this.label.a(1);
      this.label.b(1, 1);
      this.correct = false;
      // hintColumns[i] picks the column of inserts that row i uses in setLetter; each entry must
      // stay in 0..3 or the lookup throws.
      this.hintColumns = new int[4];
      this.inserts = new d.d.a.t.a.k.b_2[4][4];

      // Row i rotates all its inserts by i * -90, so rows 0 to 3 get 0, -90, -180 and -270, while
      // column j takes texture insert j.
      for(int i = 0; i < 4; ++i) {
         for(int j = 0; j < 4; ++j) {
            this.inserts[i][j] = new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.a("insert" + j));
            this.inserts[i][j].s.b(d.d.a.q.a_2.g);
            this.inserts[i][j].b(l / 2.0F, m_2 / 2.0F);
            this.inserts[i][j].n_2 = 0.0F;
            this.inserts[i][j].o_2 = 0.0F;
            this.inserts[i][j].e(i * -90);
         }
      }

      this.dailyBadge = new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.a("meirifang"));
      this.dailyBadge.b(l / 2.0F - this.dailyBadge.l / 2.0F, m_2 / 2.0F - this.dailyBadge.m_2 / 2.0F);
      // Hints start disabled, so a blank cell gets only the badge until hintsDisabled is cleared.
      this.hintsDisabled = true;
      this.dimmed = false;
      this.b(this.label);
   }

   public void setLetter(char letter) {
      this.letter = letter;
      this.label.a("" + letter);

      // Running c on every insert and the badge before any b call makes the result depend only on
      // the new letter and the current hintColumns.
      for(int i = 0; i < 4; ++i) {
         for(int j = 0; j < 4; ++j) {
            this.c(this.inserts[i][j]);
         }
      }

      this.c(this.dailyBadge);
      // With hints enabled and hintColumns {2, 0, 3, 1}, a space gets inserts[0][2],
      // inserts[1][0], inserts[2][3] and inserts[3][1].
      if (letter == ' ') {
         if (!this.hintsDisabled) {
            for(int i = 0; i < 4; ++i) {
               this.b(this.inserts[i][this.hintColumns[i]]);
            }
         }

         this.b(this.dailyBadge);
         if (!this.hintsDisabled) {
            // dailyBadge.s gets colorTitle only when hints are enabled; otherwise it keeps its
            // previous value.
            this.dailyBadge.s.b(DesignConstants.ColorPalette.colorTitle);
         }
      }

   }

   public void setLetterColor(d.d.a.q.a_2 letterColor) {
      this.letterColor = letterColor;
      this.label.s.b(this.letterColor);
   }

   // picks a bigger font for bigger scales and shrinks the scale to match
   public void setScale(float scale) {
      float denominator;
      d.d.a.q.r.b_2 font;
      // Tier 0 keeps numberFont and leaves scale unchanged; otherwise 2.0 picks bigNumberFont and
      // becomes 1.0, 1.5 picks boldFont and becomes about 0.955, 1.2 picks scoreFont and becomes
      // about 0.873, and anything up to 1.1 keeps numberFont unchanged.
      if (ScreenTier.resolutionTier == 0) {
         font = GameAssets.numberFont.font;
      } else if (scale > 1.65F) {
         font = GameAssets.bigNumberFont.font;
         scale /= 2.0F;
      } else if (scale > 1.4F) {
         font = GameAssets.boldFont.font;
         denominator = 1.57F;
         scale /= denominator;
      } else if (scale > 1.1F) {
         font = GameAssets.scoreFont.font;
         denominator = 1.375F;
         scale /= denominator;
      } else {
         font = GameAssets.numberFont.font;
      }

      // The text is set again from letter, the new style reuses label.w.b, and positioning runs
      // last so it sees both the new font and the new scale.
      this.label.a("" + this.letter);
      this.label.a(new d.d.a.t.a.k.c_2.a_2(font, this.label.w.b));
      this.label.i(scale);
      this.label.a(l / 2.0F, m_2 / 2.0F, 1);
   }

   public void setDimmed(boolean dimmed) {
      this.dimmed = dimmed;
   }
}
