/*
 * Builds an extra-time popup on top of PopupWindow2: a background, then a table holding the
 * inherited panel, two atlas images, a title, a two-line text, a NetworkErrorPanel and two
 * TutorialTip buttons. Positions are computed once in the constructor from fields of panel and of
 * actors placed earlier, so the order of the placement calls matters. The Play tip gets a
 * PlayClickListener, which hides the window and resumes the level stage. The Extra tip gets an
 * ExtraClickListener, which shows a video if one is ready and otherwise calls showAnimated on
 * rating.
 */
package app.ui.stage;

import app.game2.GameScreen;
import app.dialog.PopupWindow2;
import app.ui.theme.DesignConstants;
import app.ui.scene.panel.NetworkErrorPanel;
import app.ui.guide.TutorialTip;
import d.d.a.q.a_2;
import d.d.a.t.a.e_2;
import d.d.a.t.a.k.b_2;
import d.d.a.t.a.k.c_2;
import game.resources.GameAssets;

public class ExtraTimePopup extends PopupWindow2 {


    public e_2 table;
    public TutorialTip playButton;
    public TutorialTip extraButtonWrap;
    public c_2 extraLabel;
    public c_2 extraLabel2;
    public b_2 extraButton;
    public b_2 plusThirtyLabel;
    public NetworkErrorPanel rating;


    public ExtraTimePopup(GameScreen game, game.play.LevelStage screen) {
        super(game, screen);
        super.addBackground();
        table = new e_2();
        table.d(this.game.getUiScaleAlt(), this.game.getUiScaleAlt());
        b(table);
        extraButton = new b_2(GameAssets.uiAtlas.a("jiashinaozhong"));


        // The local shadows the field; both refer to the same object, and the later lines use the
        // local.
        b_2 plusThirtyLabel = new b_2(GameAssets.uiAtlas.a("+30s"));
        this.plusThirtyLabel = plusThirtyLabel;

        table.b(panel);

        c_2.a_2 titleStyle = new c_2.a_2();
        titleStyle.a = GameAssets.titleFont.font;
        titleStyle.b = DesignConstants.ColorPalette.colorTitle;

        extraLabel = new c_2("Get Extra Time!", titleStyle);

        c_2.a_2 g = new c_2.a_2();
        g.a = GameAssets.bodyFont.font;
        g.b = DesignConstants.ColorPalette.colorTitle;

        c_2 extraLabel2 = new c_2("Get 30 extra seconds for this\nlevel after a short video.", g);
        this.extraLabel2 = extraLabel2;

        extraLabel.b(1, 1);
        extraLabel2.b(1, 1);
        extraLabel2.i(0.875f);

        playButton = new TutorialTip(TutorialTip.ArrowSide.leftHalfCircle, DesignConstants.ColorPalette.colorMuted);
        playButton.showMessage(new b_2(GameAssets.uiAtlas.a("next")), "Play", 1f);

        extraButtonWrap = new TutorialTip(TutorialTip.ArrowSide.rightHalfCircle, DesignConstants.ColorPalette.colorPanelLight);
        extraButtonWrap.showMessage(new b_2(GameAssets.uiAtlas.a("guangaohei")), "Extra", 1);

        playButton.b(panel.j_2, panel.k);
        // The first argument subtracts the tip's own l from panel.j_2 + panel.l; for example,
        // panel.j_2 40, panel.l 640 and a tip l of 320 give 360.
        extraButtonWrap.b(panel.j_2 + panel.l - extraButtonWrap.l, panel.k);

        extraLabel.b(table.l / 2 - extraLabel.l / 2, panel.k + panel.m_2 - 30 - this.extraLabel.m_2);

        // Subtracts extraButton.m_2 and 45 from extraLabel.k, so extraLabel must be positioned
        // before this line.
        extraButton.b(table.l / 2 - extraButton.l / 2, this.extraLabel.k - extraButton.m_2 - 45);

        plusThirtyLabel.b(extraButton.j_2 + extraButton.l + 10, extraButton.k + extraButton.m_2 / 2 - plusThirtyLabel.m_2 / 2);
        extraLabel2.b(table.l / 2 - extraLabel2.l / 2, extraButton.k - extraLabel2.m_2 - 40);

        rating = new NetworkErrorPanel(a_2.g);
        rating.b(table.l / 2 - rating.l / 2, table.m_2 - rating.m_2);
        table.b(rating);
        // rating starts with h false; ExtraClickListener calls showAnimated on it when no video is
        // ready.
        rating.h = false;
        table.b(extraButton);
        table.b(plusThirtyLabel);
        table.b(extraLabel);
        table.b(extraLabel2);

        table.b(playButton);
        table.b(extraButtonWrap);

        playButton.a(new PlayClickListener(this));

        extraButtonWrap.a(new ExtraClickListener(this));

    }

}
