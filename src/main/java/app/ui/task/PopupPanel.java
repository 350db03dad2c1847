/*
 * Builds a 637-wide popup bar. It carries a "Shop" title centred on it, a tips skeleton in its
 * top-left corner, and a close icon on the right. The popup takes the background's size, so every
 * position is measured against that image.
 */
package app.ui.task;

import d.d.a.q.a_2;
import d.d.a.q.r.e_2;
import d.d.a.t.a.k.b_2;
import d.d.a.t.a.k.c_2;
import game.resources.GameAssets;
import app.game.board.ScorePanel;

import app.dialog.ZoomableActor;
import app.game2.GameScreen;
import app.ui.theme.DesignConstants;
import game.screen.shadow.BaseScreen;

public class PopupPanel extends BaseScreen {
    public ZoomableActor closeButton;
    public c_2 shopButton;
    public ScorePanel tipsLabel;

    public PopupPanel(GameScreen screen) {
        super(screen);
        b_2 bg = new b_2(new e_2(GameAssets.uiAtlas.a("tanchaungdikuanglan"), 18, 18, 0, 0));
        // Two colours are applied to the background's s in turn, first a packed value and then
        // colorSelection, in that order.
        bg.s.b(new a_2(525767423));
        bg.f(637.0f);
        bg.s.b(DesignConstants.ColorPalette.colorSelection);
        d(bg.l, bg.m_2);
        this.tipsLabel = new ScorePanel(this.game);
        this.tipsLabel.skeleton.animationState.a(0, "tips", false);
        // The tips skeleton sits 30 units in from the left, and its top lies 19 units below the
        // popup's top.
        this.tipsLabel.b(30.0f, (this.m_2 - 19.0f) - this.tipsLabel.m_2);
        c_2.a_2 a2 = new c_2.a_2();
        a2.a = GameAssets.titleFont.font;
        a2.b = a_2.g;
        this.shopButton = new c_2("Shop", a2);
        this.shopButton.b((this.l / 2.0f) - (this.shopButton.l / 2.0f), (this.m_2 / 2.0f) - (this.shopButton.m_2 / 2.0f));
        this.closeButton = new ZoomableActor(GameAssets.uiAtlas.a("X"));
        // The close icon sits 15 units in from the right edge and is centred vertically. Its tap
        // runs ShopClickListener, which closes the shop flow across several screens.
        this.closeButton.b(this.l - this.closeButton.l - 15.0f, (this.m_2 / 2.0f) - (this.closeButton.m_2 / 2.0f));
        this.closeButton.a(new ShopClickListener(this));
        b(bg);
        b(this.shopButton);
        b(this.closeButton);
        b(this.tipsLabel);
    }
}
