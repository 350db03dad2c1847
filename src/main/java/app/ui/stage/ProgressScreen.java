/*
 * Builds the popup shown after a chapter level is cleared. On PopupWindow2's static panel it lays
 * out a LevelSelectPanel top bar, a progress bar with a count label, a ThemePreviewPanel and a
 * Next button wired to ProgressNextListener. The constructor fixes every position once. showWindow
 * refreshes the top bar from gameData and computes the fill and label from GameData.getModeSize
 * and GameProgress.countClearedLevels. When showBg is true it also starts the opening animation.
 */
package app.ui.stage;

import app.crossword.GameData;
import app.dialog.PopupWindow2;
import game.progress.GameProgress;
import app.game2.GameScreen;
import app.ui.guide.TutorialTip;
import app.ui.scene.panel.LevelSelectPanel;
import app.ui.scene.panel.ThemePreviewPanel;
import app.ui.theme.DesignConstants;
import b.a.d.d.p;
import game.resources.GameAssets;

public class ProgressScreen extends PopupWindow2 {
    /**
     * Holds the panel and every widget in the order they are passed to b; its d call gets
     * getUiScaleAlt for both values.
     */
    public d.d.a.t.a.e_2 content;

    public TutorialTip backButton;
    public TutorialTip nextButton;
    public ThemePreviewPanel starWidget;
    public LevelSelectPanel topBar;
    public d.d.a.t.a.k.b_2 progressBarBack;
    /**
     * showWindow passes it a length computed from progressBarBack.l as the full length.
     */
    public d.d.a.t.a.k.b_2 progressBarFill;

    /**
     * Keeps its "15/30" text until showWindow runs with a non-zero chapter and a non-zero total.
     */
    public d.d.a.t.a.k.c_2 progressLabel;

    public ProgressScreen(final GameScreen game, final game.play.LevelStage gameData) {
        super(game, gameData);

        addBackground();

        // panel is a static field of PopupWindow2, so this writes to the same object that
        // TimedLevelClearScreen sets to 640 by 780.
        PopupWindow2.panel.d(640.0f, 600.0f);
        PopupWindow2.panel.a(this.game.getUiScaleAlt() / 2.0f, this.game.getUiScale() / 2.0f + 80.0f, 1);
        content = new d.d.a.t.a.e_2();
        content.d(this.game.getUiScaleAlt(), this.game.getUiScaleAlt());

        topBar = new LevelSelectPanel(this.game, PopupWindow2.gameData);
        topBar.g(PopupWindow2.panel.j_2);
        // topBar's y is panel.k plus panel.m_2 minus topBar's own m_2.
        topBar.h(PopupWindow2.panel.k + PopupWindow2.panel.m_2 - topBar.m_2);
        topBar.showCleared();


        backButton = new TutorialTip(TutorialTip.ArrowSide.leftHalfCircle, DesignConstants.ColorPalette.colorTabActive);
        backButton.showMessage(
                new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.a("back")),
                "Back", 1.0f);
        nextButton = new TutorialTip(TutorialTip.ArrowSide.downHalfCircle, DesignConstants.ColorPalette.colorButtonPressed);
        nextButton.d(640.0f, 115.0f);
        nextButton.showMessage(
                new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.a("next")),
                "Next", 1.0f);

        // Both buttons start at panel's j_2 and k.
        backButton.b(PopupWindow2.panel.j_2, PopupWindow2.panel.k);
        nextButton.b(PopupWindow2.panel.j_2, PopupWindow2.panel.k);

        starWidget = new ThemePreviewPanel(this.game);
        starWidget.a(1);


        d.d.a.t.a.k.c_2.a_2 title_s = new d.d.a.t.a.k.c_2.a_2();
        title_s.a = GameAssets.titleFont.font;
        title_s.b = DesignConstants.ColorPalette.colorFooter;
        d.d.a.t.a.k.c_2 congratsLabel = new d.d.a.t.a.k.c_2("Congratulations!", title_s);
        congratsLabel.a(this.game.getUiScaleAlt() / 2.0f, topBar.k - 184.0f - congratsLabel.p() / 2.0f, 1);


        this.progressBarBack = new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("31jindu02"), 9, 9, 0, 0));
        this.progressBarFill = new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("31jindu01"), 9, 9, 0, 0));

        this.progressBarBack.f(400.0f);
        // The bar's y is read from backButton.k and m_2, so backButton has to be placed first; it
        // sits 102 above that sum.
        this.progressBarBack.a(this.game.getUiScaleAlt() / 2.0f, backButton.k + backButton.m_2 + 102.0f, 1);
        // The fill starts at the same j_2 and k as the back bar.
        this.progressBarFill.b(this.progressBarBack.j_2, this.progressBarBack.k);
        // starWidget sits 80 left of the back bar's right end (j_2 + l) and 80 below its k.
        this.starWidget.b(this.progressBarBack.j_2 + this.progressBarBack.l - 80.0f, this.progressBarBack.k - 80.0f);

        d.d.a.t.a.k.c_2.a_2 textStyle = new d.d.a.t.a.k.c_2.a_2();
        textStyle.a = GameAssets.bodyFont.font;
        textStyle.b = DesignConstants.ColorPalette.colorFooter;
        this.progressLabel = new d.d.a.t.a.k.c_2("15/30", textStyle);
        this.progressLabel.i(0.875f);
        // The label is centred 20 above the back bar's middle plus half its own p().
        this.progressLabel.a(this.game.getUiScaleAlt() / 2.0f, progressBarBack.k + 20.0f + this.progressBarBack.m_2 / 2.0f + this.progressLabel.p() / 2.0f, 1);

        this.content.b(PopupWindow2.panel);
        this.content.b(this.progressBarBack);
        this.content.b(this.progressBarFill);
        this.content.b(this.nextButton);
        this.content.b(this.progressLabel);
        this.content.b(this.topBar);
        this.content.b(this.starWidget);

        this.b(this.content);

        nextButton.a(new ProgressNextListener(this));
    }

    /**
     * Static accessor that ProgressNextListener uses to reach the game screen.
     */
    public static GameScreen getGame(ProgressScreen instance) {
        return instance.game;
    }

    @Override
    public void hideWindow() {
        super.hideWindow();
    }

    @Override
    public void showWindow(boolean showBg) {
        super.showWindow(showBg);


        // The refresh runs before the chapter check, so the top bar is updated even for chapter 0.
        topBar.refresh(gameData);

        // In chapter 0 the bar, label and star widget are all hidden through h; otherwise the bar
        // and label get h true.
        if (gameData.chapter == 0) {
            progressBarFill.h = false;
            progressBarBack.h = false;
            progressLabel.h = false;
            starWidget.h = false;
        } else {
            progressBarFill.h = true;
            progressBarBack.h = true;
            progressLabel.h = true;
            starWidget.h = false;

            int total = GameData.getModeSize(gameData.mode, gameData.chapter);
            // A total of 0 skips the division, so the fill and label keep their earlier state.
            if (total != 0) {
                int cleared = GameProgress.countClearedLevels(gameData.mode, gameData.chapter);
                float backWidth = this.progressBarBack.l;
                // The ratio is clamped to 0..1 and then scaled: 15 cleared of 30 with l at 400
                // gives 200, and 40 of 30 is capped at 400.
                float percentage = Math.min(1.0f, Math.max(cleared * 1.0f / total, 0.0f)) * backWidth;
                // With 0 cleared the fill gets h false instead of a zero length being shown.
                this.progressBarFill.h = (cleared != 0);
                this.progressBarFill.f(percentage);
                // Only the cleared count is padded: 7 of 30 becomes "07/30" and 12 becomes
                // "12/30".
                if (cleared < 10) {
                    this.progressLabel.a(String.format("%s/%s", "0" + cleared, total));
                } else {
                    this.progressLabel.a(String.format("%s/%s", cleared, total));
                }
            }

        }


        this.h = true;

        // Same animation as TimedLevelClearScreen, anchored on the panel's fields. Without showBg
        // nothing is animated.
        if (showBg) {
            this.content.p_2 = 0.1f;
            this.content.q = 0.1f;
            // For a 640-wide panel, n_2 is panel.j_2 + 320, and o_2 is the vertical middle taken
            // the same way.
            this.content.n_2 = PopupWindow2.panel.j_2 + PopupWindow2.panel.l / 2.0f;
            this.content.o_2 = PopupWindow2.panel.k + PopupWindow2.panel.m_2 / 2.0f;
            // The outer p.b chains p.b(1.0f, 1.0f, 0.5f, ...) with p.a holding an empty lambda.
            this.content.a(
                    p.b(
                            p.b(1.0f, 1.0f, 0.5f, d.d.a.s.d_2.g),
                            p.a(
                                    () -> {
                                    })));
        }
    }
}
