/*
 * Builds a button from uiAtlas regions. The background region sets the group's size through d(),
 * the label region is placed at half of l and m_2, and a LabelButtonListener is attached for press
 * feedback.
 */
package app.ui.guide;

import game.resources.GameAssets;
import d.d.a.t.a.e_2;
import d.d.a.t.a.k.b_2;

public class LabelButton extends e_2 {
    public b_2 label;
    public b_2 background;

    public LabelButton(String label_name){
        background = new b_2(GameAssets.uiAtlas.a("c1"));
        b(background);
        d(background.l, background.m_2);

        label = new b_2(GameAssets.uiAtlas.a(label_name));
        label.a(l/2f, m_2/2f, 1);
        b(label);

        a(1);


        a(new LabelButtonListener(this));
    }

    /**
     * Same steps as above, but the background comes from image_name instead of "c1".
     */
    public LabelButton(String label_name, String image_name){
        background = new b_2(GameAssets.uiAtlas.a(image_name));
        b(background);
        d(background.l, background.m_2);

        label = new b_2(GameAssets.uiAtlas.a(label_name));
        label.a(l/2f, m_2/2f, 1);
        b(label);

        a(1);


        a(new LabelButtonListener(this));
    }


}
