/*
 * Builds a button from the uiAtlas regions "button0"+index and "shadow"+index. It adds the shadow,
 * the button and a text label in that order, and attaches a ButtonListener for press feedback.
 */
package app.ui.guide;

import app.ui.theme.DesignConstants;
import game.resources.GameAssets;
import d.d.a.q.a_2;
import d.d.a.t.a.e_2;
import d.d.a.t.a.k.b_2;
import d.d.a.t.a.k.c_2;

public class RoundButton extends e_2 {
    public b_2 button;
    public b_2 shadow;
    public c_2 label;
    public RoundButton(int index, String text, a_2 atlas){
        c_2.a_2 style = new c_2.a_2();
        style.b = DesignConstants.ColorPalette.colorFooter;
        // The region size s shrinks by 5 per index: index 1 gives 59, 2 gives 54, 3 gives 49, and
        // the shadow uses s - 1.
        int s = 64-5 - (index-1)*5;
        button = new b_2(
                new d.d.a.q.r.e_2(
                        GameAssets.uiAtlas.a("button0"+index),s,s,0,0
                )
        );
        shadow = new b_2(
                new d.d.a.q.r.e_2(
                        GameAssets.uiAtlas.a("shadow"+index),s - 1,s - 1,0,0
                )
        );
        shadow.h(-8f);

        // Regions come from GameAssets.uiAtlas; the atlas parameter is used only here.
        button.s.b(atlas);

        // Index 1 gets the subtitle font and 514f for both images; any other index gets the small
        // font and 442f.
        if(index == 1){
            style.a = GameAssets.subtitleFont.font;
            button.f(514f);
            shadow.f(514f);
        }else{
            style.a = GameAssets.smallFont.font;
            button.f(442f);
            shadow.f(442f);
        }



        d(button.l, button.m_2);

        label = new c_2(text, style);
        label.a(l/2f, m_2/2f, 1);

        b(shadow);
        b(button);
        b(label);
        a(1);

        a(new ButtonListener(this));

    }
}
