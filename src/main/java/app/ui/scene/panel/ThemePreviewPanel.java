/*
 * Builds a preview panel: after d(180, 180) it passes lightImage, previewGroup and themeImage to b
 * in that order. previewGroup holds a second b_2 built from the new_theme region, is given 80 by
 * 144, centered on the panel's l and m_2, and then gets c(-15f). themeImage uses the same region
 * and is centered 40 below the middle.
 */
package app.ui.scene.panel;

import b.a.d.d.p;

import d.d.a.t.a.e_2;
import game.resources.GameAssets;
import app.game2.GameScreen;
import game.progress.GameProgress;
import game.screen.shadow.BaseScreen;

public class ThemePreviewPanel extends BaseScreen {

    public d.d.a.t.a.e_2 previewGroup;
    public d.d.a.t.a.k.b_2 themeImage;
    public d.d.a.t.a.k.b_2 themeImageBack;
    public d.d.a.t.a.k.b_2 lightImage;

    public ThemePreviewPanel(GameScreen game) {
        super(game);
        d(180, 180);
        lightImage = new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.a("light"));
        lightImage.a(1);
        lightImage.a(p.a(p.c(-90f, 3f)));
        GameProgress.getUnlockedPicCount();
        previewGroup = new e_2();
        themeImage = new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.a("new_theme"));
        themeImageBack = new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.a("new_theme"));
        themeImageBack.d(80, 144);
        previewGroup.b(themeImageBack);

        previewGroup.d(80, 144);
        previewGroup.a(l / 2f, m_2 / 2f, 1);
        previewGroup.a(1);
        previewGroup.c(-15f);

        themeImage.a(l / 2f, m_2 / 2f - 40, 1);

        b(lightImage);
        b(previewGroup);
        b(themeImage);
    }

}
