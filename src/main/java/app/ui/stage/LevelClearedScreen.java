/*
 * Builds the popup shown after a level is won. The inherited panel is resized and placed, and the
 * popup also holds a LevelSelectPanel aligned to it and marked cleared, a title label, a hint
 * label offering a hint or a doubled reward after a video, a cup image, a badge, and Claim and
 * Double buttons at the panel's k. In times mode the constructor reads the level's gold into
 * rewardValue. showWindow fills the level panel before calling the parent. In daily mode it swaps
 * the progress frame for a title chosen by rewardValue; in any other mode it refreshes the panel
 * from gameData and hides its icon in chapter 0.
 */
package app.ui.stage;

import app.crossword.GameData;
import app.dialog.PopupWindow2;
import app.game2.GameScreen;
import app.ui.guide.TutorialTip;
import app.ui.scene.panel.LevelSelectPanel;
import app.ui.scene.panel.NetworkErrorPanel;
import app.ui.theme.DesignConstants;
import game.resources.GameAssets;
import game.progress.GameMode;

public class LevelClearedScreen extends PopupWindow2 {

    public NetworkErrorPanel badgeImage;
    public LevelSelectPanel levelPanel;
    public d.d.a.t.a.k.b_2 bigcupImage;
    public d.d.a.t.a.e_2 rootGroup;
    public d.d.a.t.a.k.c_2 clearedLabel;
    public d.d.a.t.a.k.c_2 hintLabel;
    public TutorialTip leftButton;
    public TutorialTip rightButton;
    /**
     * Gold of the current level, read by the constructor only in times mode; in any other mode the
     * constructor leaves it at 0, and showWindow's daily branch compares it with 2.
     */
    public int rewardValue;

    public LevelClearedScreen(GameScreen gameScreen, game.play.LevelStage levelState) {
        super(gameScreen, levelState);

        super.addBackground();

        // Create the main panel background
        panel.d(640, 780);
        // With getUiScale() at 1280 the second value is 720, i.e. half the scale plus 80.
        panel.a(game.getUiScaleAlt() / 2f, game.getUiScale() / 2f + 80, 1); // centered

        levelPanel = new LevelSelectPanel(game, gameData);
        levelPanel.g(panel.j_2);
        // Chosen so that the level panel's k plus its m_2 equals the panel's k plus the panel's
        // m_2.
        levelPanel.h(panel.k + panel.m_2 - levelPanel.m_2);
        levelPanel.showCleared();

        this.rootGroup = new d.d.a.t.a.e_2();
        this.rootGroup.d(game.getUiScaleAlt(), game.getUiScaleAlt());
        this.b(this.rootGroup);

        //create root group
        rootGroup = new d.d.a.t.a.e_2();
        rootGroup.d(game.getUiScaleAlt(), game.getUiScaleAlt());
        this.b(rootGroup);
        rootGroup.b(panel);

        // Create cleared label; the result screen sets it to the reward, e.g. "+1 Hint"
        d.d.a.t.a.k.c_2.a_2 clearedStyle = new d.d.a.t.a.k.c_2.a_2();
        clearedStyle.a = GameAssets.titleFont.font;
        clearedStyle.b = DesignConstants.ColorPalette.colorFooter;
        clearedLabel = new d.d.a.t.a.k.c_2("Level Cleared!", clearedStyle);

        // Create hint label
        d.d.a.t.a.k.c_2.a_2 hintStyle = new d.d.a.t.a.k.c_2.a_2();
        hintStyle.a = GameAssets.bodyFont.font;
        hintStyle.b = DesignConstants.ColorPalette.colorFooter;
        hintLabel = new d.d.a.t.a.k.c_2("Get 1 hint or double the reward\nafter a short video.",hintStyle);
        hintLabel.b(1,1);
        hintLabel.i(0.875f);

        // Create big image
        bigcupImage = new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.findRegion("bigcup") );

        // Only times mode reads gold, through GameData.getLevel(chapter, levelIndex) from
        // gameData.
        if (gameData.mode == GameMode.times){
            int chapterIndex = gameData.chapter;
            int levelIndex = gameData.levelIndex;

            rewardValue = GameData.getLevel(chapterIndex, levelIndex).gold;
        }

        // Create the badge image
        badgeImage = new NetworkErrorPanel(d.d.a.q.a_2.g);
        badgeImage.b(rootGroup.l / 2 - badgeImage.l / 2, rootGroup.m_2 - badgeImage.m_2);
        badgeImage.h = false;
        badgeImage.h = false;
        rootGroup.b(badgeImage);

        // Create hint and double reward buttons
        leftButton = new TutorialTip(TutorialTip.ArrowSide.leftHalfCircle, DesignConstants.ColorPalette.colorWarning);
        // Claim is wired to HintClickListener and Double to DoubleHintClickListener; each listener
        // receives this screen.
        leftButton.a(new HintClickListener(this));

        leftButton.showMessage(null, "Claim", 1f);

        rightButton = new TutorialTip(TutorialTip.ArrowSide.rightHalfCircle, DesignConstants.ColorPalette.colorDisabled);
        d.d.a.t.a.k.b_2 videoIconImage = new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.findRegion("guangaohei") );
        rightButton.showMessage(videoIconImage, "Double", 1f);
        rightButton.a(new DoubleHintClickListener(this));

        //arrange layout
        clearedLabel.b(rootGroup.l / 2 - clearedLabel.l/2.0f,
                panel.k + panel.m_2 - clearedLabel.m_2 - 53);

        // Computed from clearedLabel.k, so it relies on the label having been placed on the line
        // above; swapping the two steps would use the label's earlier k.
        bigcupImage.b(rootGroup.l / 2 - bigcupImage.l / 2 + 10,
                clearedLabel.k - bigcupImage.m_2 - 145);

        // Sits at panel.k plus 18 plus the Claim button's m_2, lowered by the label's m_2 minus
        // p().
        hintLabel.b(rootGroup.l / 2 - hintLabel.l / 2,
                panel.k + 18 + leftButton.m_2 - (hintLabel.m_2 - hintLabel.p()));

        leftButton.b(panel.j_2, panel.k);
        // Double is offset from Claim by leftButton.l at the same panel.k.
        rightButton.b(panel.j_2 + leftButton.l, panel.k);

        // Add all components to root group
        rootGroup.b(levelPanel);
        rootGroup.b(clearedLabel);
        rootGroup.b(hintLabel);
        rootGroup.b(bigcupImage);
        rootGroup.b(leftButton);
        rootGroup.b(rightButton);
    }

    @Override
    public void showWindow(boolean animate) {
        // In daily mode the level panel drops its progress frame and shows a title instead of being
        // updated. A reward value of 2 gives "Good Job!", and any other value gives "What
        // Amazing!".
        if (gameData.mode == GameMode.daily) {
            // Daily mode specific UI
            levelPanel.c(levelPanel.progressBarFrame);
            levelPanel.titleLabel.a(rewardValue == 2 ? "Good Job!" : "What Amazing!");
            levelPanel.titleLabel.b(levelPanel.l / 2 - levelPanel.titleLabel.s() / 2, -90);
        } else {
            // Other modes
            levelPanel.refresh(gameData);

            //hide for first chapter
            if (gameData.chapter == 0) {
                levelPanel.hideIcon();
            }
        }

        if(animate){
            rootGroup.p_2 = 0.1f;
            rootGroup.q = 0.1f;
            rootGroup.n_2 = panel.j_2 + panel.l / 2;
            rootGroup.o_2 = panel.k + panel.m_2 / 2;

            rootGroup.a(b.a.d.d.p.b(1,
                    1, 0.5f, d.d.a.s.d_2.g));
        }

        // The parent's showWindow runs last here, after the level panel and root group are
        // prepared, while the other popups call it first.
        super.showWindow(animate);
    }
}
