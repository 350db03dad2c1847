/*
 * Builds a menu button from a nine-patch background, an icon and a label, and attaches a
 * MenuItemPressListener for touch feedback. The backColor passed in is kept as normalColor.
 * applyDimStyle and applyNormalStyle swap the tints of all three parts between a translucent black
 * with the button-face colour and that normalColor with the default blue.
 */
package app.ui.levelselect;

import app.ui.theme.DesignConstants;

// Menu button of fixed width 284 with an icon and a label
public class MenuItemButton extends d.d.a.t.a.e_2 {
    public d.d.a.q.a_2 normalColor;
    public d.d.a.t.a.k.b_2 buttonBackground,iconImage;
    public d.d.a.t.a.k.c_2 valueLabel;

    public MenuItemButton(String texture, d.d.a.q.a_2 backColor, String title) {
        this.buttonBackground = new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2( game.resources.GameAssets.uiAtlas.a("button4"), 32, 32, 0, 0));
        normalColor = backColor;
        buttonBackground.f(284);
        d(buttonBackground.l,buttonBackground.m_2);
        this.iconImage = new d.d.a.t.a.k.b_2(game.resources.GameAssets.uiAtlas.a(texture));

        final d.d.a.t.a.k.c_2.a_2 labelStyle = new d.d.a.t.a.k.c_2.a_2();
        labelStyle.a = game.resources.GameAssets.subtitleFont.font;
        labelStyle.b = d.d.a.q.a_2.g;

        this.valueLabel = new d.d.a.t.a.k.c_2(title, labelStyle);
        valueLabel.i(0.8f);
        valueLabel.a(1);

        // The label is placed first, because the icon's position on the next line is derived from
        // the label's l after its 0.8 scale.
        valueLabel.a(l/2+iconImage.l/2+20,m_2/2,1);
        iconImage.a(l/2-valueLabel.l/2,m_2/2,1);
        b(buttonBackground);
        b(iconImage);
        b(valueLabel);
        a(1);
        a(new MenuItemPressListener(this));
    }

    public void applyDimStyle() {
        this.buttonBackground.s.b( new d.d.a.q.a_2(0, 0, 0, 0.59f));
        this.iconImage.s.b(DesignConstants.ColorPalette.colorButtonFace);
        this.valueLabel.s.b(DesignConstants.ColorPalette.colorButtonFace);

    }

    public void applyNormalStyle() {
        this.buttonBackground.s.b( normalColor);
        this.iconImage.s.b(DesignConstants.ColorPalette.colorDefaultBlue);
        this.valueLabel.s.b(DesignConstants.ColorPalette.colorDefaultBlue);
    }

}
