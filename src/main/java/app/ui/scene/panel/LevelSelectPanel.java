/*
 * Lays out a level summary panel whose own size is copied from progressBarFrame. Title, level
 * label and icon are placed down from the top using m_2, and a progress bar, fraction label and
 * ThemePreviewPanel sit below, each with h set false. hideIcon, showCleared and refresh each
 * reposition levelLabel later. refresh also swaps animalsIcon for the region named by
 * cfg.pendingText and places it according to the chapter.
 */
package app.ui.scene.panel;

import app.ui.theme.DesignConstants;
import game.screen.shadow.BaseScreen;
import d.d.a.q.r.e_2;
import game.resources.GameAssets;

public class LevelSelectPanel extends BaseScreen {

    public d.d.a.t.a.k.c_2 fractionLabel;
    public d.d.a.t.a.k.c_2 levelLabel;
    public d.d.a.t.a.k.b_2 progressBarFront;
    public d.d.a.t.a.k.b_2 progressBarBack;
    public d.d.a.t.a.k.c_2 titleLabel;
    public d.d.a.t.a.k.b_2 animalsIcon;
    /**
     * Initialized with the field, so the constructor can size it and copy its l and m_2 before
     * placing anything else.
     */
    public d.d.a.t.a.k.b_2 progressBarFrame = new d.d.a.t.a.k.b_2(
        new e_2(GameAssets.uiAtlas.a("tanchuangdingkuang"),
            18, 18, 50, 50));
    public ThemePreviewPanel gameScreenLink;

    public LevelSelectPanel(app.game2.GameScreen game, game.play.LevelStage cfg) {
        super(game, cfg);
        progressBarFrame.d(640, 146);
        d(progressBarFrame.l, progressBarFrame.m_2);
        b(progressBarFrame);
        animalsIcon = new d.d.a.t.a.k.b_2(GameAssets.levelIconAtlas.a("ANIMALS"));
        animalsIcon.d(120, 119);
        d.d.a.t.a.k.c_2.a_2 style = new d.d.a.t.a.k.c_2.a_2();
        style.a = GameAssets.subtitleFont.font;
        style.b = DesignConstants.ColorPalette.colorFooter;
        levelLabel = new d.d.a.t.a.k.c_2("Level-12", style);

        style = new d.d.a.t.a.k.c_2.a_2();
        style.a = GameAssets.bodyFont.font;
        style.b = DesignConstants.ColorPalette.colorFooter;
        titleLabel = new d.d.a.t.a.k.c_2("Animals", style);

        // If m_2 is 146 and titleLabel.m_2 is 40, its y is 146 - 25 - 40 - 12 = 69; levelLabel
        // uses 79 instead of 25, which puts it 54 lower for an equal label height.
        titleLabel.b(300, m_2 - 25 - titleLabel.m_2 - 12);

        levelLabel.b(300, m_2 - 79 - levelLabel.m_2 - 12);

        animalsIcon.b(levelLabel.j_2 - 15 - (animalsIcon.l), (m_2 / 2 - animalsIcon.m_2 / 2 - 12));

        gameScreenLink = new ThemePreviewPanel(this.game);
        gameScreenLink.a(1);

        progressBarBack = new d.d.a.t.a.k.b_2(new e_2(GameAssets.uiAtlas.a("31jindu02"), 9, 9, 0, 0));
        progressBarFront = new d.d.a.t.a.k.b_2(new e_2(GameAssets.uiAtlas.a("31jindu01"), 9, 9, 0, 0));
        progressBarBack.f(400);
        // progressBarFront and gameScreenLink take their positions from progressBarBack, so it is
        // sized and placed first.
        progressBarBack.a(l / 2, -90f, 1);

        progressBarFront.b(progressBarBack.j_2, progressBarBack.k);
        gameScreenLink.b(progressBarBack.j_2 + progressBarBack.l - 80, progressBarBack.k - 80);

        // style at this point holds the bodyFont settings made for titleLabel.
        fractionLabel = new d.d.a.t.a.k.c_2("15/30", style);
        fractionLabel.i(0.875f);
        // Example: bar k -90 and m_2 20 with fractionLabel.p() 30 give a center y of 15 + 10 - 70
        // = -45.
        fractionLabel.a(l / 2, fractionLabel.p() / 2 + (progressBarBack.m_2 / 2 + (progressBarBack.k + 20)), 1);

        b(titleLabel);
        b(levelLabel);
        b(animalsIcon);
        b(progressBarBack);
        b(progressBarFront);
        b(fractionLabel);
        b(gameScreenLink);

        progressBarBack.h = false;
        progressBarFront.h = false;
        fractionLabel.h = false;
        gameScreenLink.h = false;
    }

    /**
     * Uses the same label placement that refresh uses for chapter 0: centered on x at y -90.
     */
    public void hideIcon() {
        animalsIcon.h = false;

        levelLabel.b(l / 2 - levelLabel.s() / 2, -90);
    }

    public void showCleared() {
        d.d.a.q.a_2 warning = DesignConstants.ColorPalette.colorWarning;
        progressBarFrame.s.b(warning);
        progressBarFrame.d(640, 126);
        progressBarFrame.h(m_2 - progressBarFrame.m_2);
        c(titleLabel);

        d.d.a.q.r.b_2 font = GameAssets.smallFont.font;
        d.d.a.q.a_2 footerColor = DesignConstants.ColorPalette.colorFooter;

        d.d.a.t.a.k.c_2.a_2 style = new d.d.a.t.a.k.c_2.a_2();
        style.a = GameAssets.titleFont.font;
        style.b = footerColor;
        levelLabel.a(style);

        d.d.a.t.a.k.c_2 lc = new d.d.a.t.a.k.c_2("Level Cleared!", style);
        lc.b(1, 1);
        lc.a(l / 2, progressBarFrame.m_2 / 2 + progressBarFrame.k, 1);

        // label sits right of the icon, the pair centered with a 12px gap
        float centeredX = l / 2 - levelLabel.s() / 2;
        // Example: l 640, levelLabel.s() 200 and animalsIcon.l 120 give centeredX 220 and x 60 +
        // 220 + 6 = 286.
        levelLabel.b(
            animalsIcon.l / 2 + centeredX + 6,
            -90
        );

        b(lc);
    }

    public void refresh(game.play.LevelStage cfg) {
        // The previous animalsIcon is passed to c before its replacement is built from
        // cfg.pendingText and passed to b.
        c(animalsIcon);

        animalsIcon = new d.d.a.t.a.k.b_2(GameAssets.levelIconAtlas.a(cfg.pendingText));
        b(animalsIcon);
        animalsIcon.d(120, 119);

        levelLabel.a("Level " + cfg.levelIndex);

        // Chapter 0 centers the label and a 160 by 160 icon at y -215; other chapters put the
        // label right of center and the icon 12 to its left.
        if (cfg.chapter == 0) {
            levelLabel.b(l / 2 - levelLabel.s() / 2, -90);
            animalsIcon.d(160, 160);

            animalsIcon.a(l / 2, -125 - 90, 1);
        } else {
            float centeredX = l / 2 - levelLabel.s() / 2;
            levelLabel.b(
                animalsIcon.l / 2 + centeredX + 6,
                -90
            );
            // This y centers the icon on the label: label k plus half the label's m_2, less half
            // the icon's m_2.
            animalsIcon.b(levelLabel.j_2 - 12 - (animalsIcon.l), levelLabel.m_2 / 2 + levelLabel.k - animalsIcon.m_2 / 2);

        }
    }

    public void onOpen() {}
}
