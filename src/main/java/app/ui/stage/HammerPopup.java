/*
 * Builds a popup that announces hammers: a title built from hammerCount, a help text, an atlas
 * image with a count badge made of a nine-patch and a "0" label, and a close image, all inside a
 * table added after the inherited panel. Layout runs once in the constructor. It nests
 * countBackground and countLabel in countGroup, and countGroup and the image in hammerGroup,
 * before placing the groups against panel. A ReturnHomeListener is attached to the popup itself.
 * The b(boolean) override adds a scale-in action on table before the superclass runs.
 */
package app.ui.stage;

import app.game2.GameScreen;
import app.dialog.PopupWindow2;
import app.dialog.ZoomableActor;
import app.ui.theme.DesignConstants;
import d.d.a.q.a_2;
import d.d.a.t.a.e_2;
import d.d.a.t.a.k.b_2;
import d.d.a.t.a.k.c_2;
import game.resources.GameAssets;

public class HammerPopup extends PopupWindow2 {

    public e_2 table;
    public e_2 hammerGroup;
    public b_2 countBackground;
    public e_2 countGroup;
    public c_2 gotLabel;
    public c_2 helpLabel;
    public b_2 hammerImage;
    public ZoomableActor closeButton;
    public c_2 countLabel;
    /**
     * Read only when the constructor builds gotLabel's text, so changing it afterwards leaves that
     * text as it was.
     */
    public int hammerCount = 20;


    public HammerPopup(GameScreen game, game.play.LevelStage screen) {
        super(game, screen);
        super.addBackground();
        table = new e_2();
        table.d(this.game.getUiScaleAlt(), this.game.getUiScaleAlt());
        b(table);

        table.b(panel);

        c_2.a_2 titleStyle = new c_2.a_2();
        titleStyle.a = GameAssets.titleFont.font;
        titleStyle.b = DesignConstants.ColorPalette.colorTitle;

        gotLabel = new c_2("Got " + hammerCount + " hammers!", titleStyle);

        closeButton = new ZoomableActor(GameAssets.uiAtlas.a("X"));
        closeButton.scalable = false;
        c_2.a_2 g = new c_2.a_2();
        g.a = GameAssets.bodyFont.font;
        g.b = DesignConstants.ColorPalette.colorTitle;
        helpLabel = new c_2("hammers can help you to\nunlock categories.", g);
        helpLabel.b(1, 1);
        helpLabel.i(0.875f);


        c_2.a_2 s2 = new c_2.a_2();
        s2.a = GameAssets.subtitleFont.font;
        s2.b = a_2.g;

        hammerGroup = new e_2();
        hammerImage = new b_2(GameAssets.uiAtlas.a("hammerBig"));

        countGroup = new e_2();
        d.d.a.q.r.e_2 ninePatch = new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("hongshuliangdi"), 31, 31, 0, 0);
        countBackground = new b_2(ninePatch);


        countLabel = new c_2("0", s2);

        hammerGroup.d(hammerImage.l, hammerImage.m_2);


        countGroup.b(countBackground);
        countGroup.d(countBackground.l, countBackground.m_2);
        // countGroup's offset depends on hammerGroup, so hammerGroup.d must run first; for
        // example, hammerGroup.l 200 and countGroup.l 80 give a first argument of 200 - 80 + 35 =
        // 155.
        countGroup.b(hammerGroup.l - countGroup.l + 35, hammerGroup.m_2 - countGroup.m_2 + 25);
        countLabel.b(countGroup.l / 2 - countLabel.l / 2, countGroup.m_2 / 2 - countLabel.p() / 2);
        countGroup.b(countLabel);

        hammerGroup.b(hammerImage);
        hammerGroup.b(countGroup);

        closeButton.b(panel.j_2 + panel.l - 13 - closeButton.l, panel.k + panel.m_2 - 12 - closeButton.m_2);

        // Uses helpLabel.p() after helpLabel.b(1, 1) and i(0.875f) have run, so those calls must
        // stay above this one.
        hammerGroup.b(table.l / 2 - hammerGroup.l / 2, panel.k + 71 + 35 + helpLabel.p());
        gotLabel.b(table.l / 2 - gotLabel.l / 2, panel.k + panel.m_2 - 71 - gotLabel.m_2);
        helpLabel.b(table.l / 2 - helpLabel.l / 2, panel.k + 71 - (helpLabel.m_2 - helpLabel.p()));

        table.b(helpLabel);
        table.b(gotLabel);
        table.b(hammerGroup);
        table.b(closeButton);


        a(new ReturnHomeListener(this));


    }

    @Override
    public void b(boolean ani) {
        if (ani) {
            // scale the content up from the centre of the panel
            table.p_2 = 0.1f;
            table.q = 0.1f;
            table.n_2 = panel.j_2 + panel.l / 2;
            table.o_2 = panel.k + panel.m_2 / 2;
            table.a(b.a.d.d.p.b(1, 1, 0.5f, d.d.a.s.d_2.g));
        }
        super.b(ani);
    }
}
