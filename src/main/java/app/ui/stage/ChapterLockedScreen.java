/*
 * Builds a popup for a chapter that cannot be played yet. A title, a two-line hint, an icon group,
 * and Menu and Play buttons all sit in one root group together with the panel. unlockChapter(mode)
 * picks a chapter index from GameProgress, turns the title into an unlocked message, writes that
 * chapter's name into the hint label and adds that chapter's level icon to the icon group.
 * showWindow calls the parent, pushes this popup through gameConfig and, when animate is true,
 * prepares the root group from the panel's values.
 */
package app.ui.stage;

import app.crossword.GameData;
import app.dialog.PopupWindow2;
import app.dialog.ZoomableActor;
import app.game2.GameScreen;
import app.ui.guide.TutorialTip;
import app.ui.theme.DesignConstants;
import game.resources.GameAssets;
import game.progress.GameMode;
import game.progress.GameProgress;

public class ChapterLockedScreen extends PopupWindow2 {
    public d.d.a.t.a.k.b_2 levelImage;
    public d.d.a.t.a.e_2 rootGroup;
    public d.d.a.t.a.k.c_2 lockedLabel;
    public d.d.a.t.a.k.c_2 hintLabel;
    public TutorialTip playButton;
    public TutorialTip menuButton;
    public d.d.a.t.a.k.b_2 closeButton;
    public d.d.a.t.a.e_2 iconGroup;

    /**
     * Set by unlockChapter and clamped there to between 1 and the mode's chapter count; it stays 0
     * until that method runs.
     */
    public int chapterIndex;

    public ChapterLockedScreen(GameScreen gameScreen, game.play.LevelStage levelState) {
        super(gameScreen, levelState);

        this.addBackground();


        iconGroup = new d.d.a.t.a.e_2();

        // Create the main root group
        rootGroup = new d.d.a.t.a.e_2();
        rootGroup.d(game.getUiScaleAlt(), game.getUiScale());

        // Create locked label - always "Chapter Locked!" regardless of mode
        d.d.a.t.a.k.c_2.a_2 lockedStyle = new d.d.a.t.a.k.c_2.a_2();
        lockedStyle.a = GameAssets.titleFont.font;
        lockedStyle.b = DesignConstants.ColorPalette.colorFooter;
        lockedLabel = new d.d.a.t.a.k.c_2("Chapter Locked!", lockedStyle);
        lockedLabel.i(0.9f);

        d.d.a.t.a.k.c_2.a_2 hintStyle = new d.d.a.t.a.k.c_2.a_2();
        hintStyle.a = GameAssets.bodyFont.font;
        hintStyle.b = DesignConstants.ColorPalette.colorFooter;
        // unlockChapter replaces this text with the chapter's name.
        hintLabel = new d.d.a.t.a.k.c_2("Finish previous categories to\nunlock this one.",hintStyle);
        hintLabel.b(1,1);
        hintLabel.i(0.9f);

        // Placed by panel.j_2 plus panel.l minus 13 and its own l, and by panel.k plus panel.m_2
        // minus 12 and its own m_2.
        closeButton = new ZoomableActor(GameAssets.uiAtlas.findRegion("X"));

        //align in top right corner
        closeButton.b(panel.j_2 + panel.l - 13 - closeButton.l, panel.k + panel.m_2 -12-closeButton.m_2);

        hintLabel.b(rootGroup.l / 2 - hintLabel.l / 2,
                panel.k + 122 - (hintLabel.m_2 - hintLabel.p()));

        // Create menu and play buttons
        menuButton = new TutorialTip(TutorialTip.ArrowSide.leftHalfCircle, DesignConstants.ColorPalette.colorTabActive);
        d.d.a.t.a.k.b_2 menuIcon = new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.findRegion("back") );
        menuButton.showMessage(menuIcon, "Menu", 1f);

        playButton = new TutorialTip(TutorialTip.ArrowSide.rightHalfCircle, DesignConstants.ColorPalette.colorButtonPressed);
        d.d.a.t.a.k.b_2 statsIcon = new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.findRegion("next") );
        playButton.showMessage(statsIcon, "Play", 1f);

        // Both buttons share panel.k, and Play is offset from Menu by half of panel.l.
        menuButton.b(panel.j_2, panel.k);
        playButton.b(panel.j_2 + panel.l/2, panel.k);

        // Play is wired to HintUseListener; Menu is wired to ChapterMenuListener, which calls
        // game.showModeScreen().
        playButton.a(new HintUseListener(this));
        menuButton.a(new ChapterMenuListener(this));

        // Add main panel to root group
        rootGroup.b(panel);

        // Add all components to root group
        rootGroup.b(lockedLabel);
        rootGroup.b(iconGroup);
        rootGroup.b(hintLabel);
        rootGroup.b(playButton);
        rootGroup.b(menuButton);

        // Add root group to this dialog
        this.b(rootGroup);
    }

    @Override
    public void hideWindow() {
        super.hideWindow();

    }

    /**
     * Counts up from 1 while GameProgress.isChapterUnlocked(index, mode) is true; with chapters 1
     * to 3 unlocked the loop stops at 4, the first locked chapter.
     */
    public void unlockChapter(GameMode mode){
        int index = 1;

        //find the first chapter that is not unlocked
        while (GameProgress.isChapterUnlocked(index, mode)){
            index++;
        }

        // From chapter 0 of the current level stage the first locked chapter itself is used, and
        // from any other chapter the one before it, so an index of 4 gives 4 or 3.
        if (game.getGameScreen().levelStage.chapter == 0){
            this.chapterIndex = index;
        } else {
            this.chapterIndex = index - 1;
        }

        //limit index to chapter count
        if (this.chapterIndex < 1){
            this.chapterIndex = 1;
        } else if (chapterIndex > (mode == GameMode.times ? GameData.getLevelChapterCount() : GameData.getClassicChapterCount())){
            this.chapterIndex = mode == GameMode.times ? GameData.getLevelChapterCount() : GameData.getClassicChapterCount();
        }

        //set title to chapter unlocked
        if (mode == GameMode.times){
            lockedLabel.a("Category Unlocked!");
        } else {
            lockedLabel.a("Chapter Unlocked!");
        }
        lockedLabel.b((rootGroup.l/ 2) - (lockedLabel.l / 2.0f),
                this.panel.k + this.panel.m_2 - 50 - lockedLabel.m_2);

        //show name of chapter unlocked
        hintLabel.a(GameData.getModeName(this.gameData.mode, this.chapterIndex));

        // Each call creates a new levelImage from the levelIconAtlas region named by
        // getModeTitle(mode, chapterIndex) and adds it to iconGroup after E() is called on the
        // group.
        iconGroup.E();
        levelImage = new d.d.a.t.a.k.b_2(GameAssets.levelIconAtlas.findRegion(GameData.getModeTitle(mode,
                this.chapterIndex)));
        levelImage.d(240,240);
        //center the icon group on the panel
        iconGroup.b(rootGroup.l / 2 - levelImage.l / 2,
                panel.k + panel.m_2 / 2 - levelImage.m_2 / 2 + 20);
        iconGroup.b(levelImage);

        levelImage.b(0);
    }

    @Override
    public void showWindow(boolean animate) {
        super.showWindow(animate);

        // Unlike the other popups here, this one also registers itself through
        // gameConfig.pushPopup after the parent's showWindow.
        gameConfig.pushPopup(this);
        h = true;

        if (animate) {
            rootGroup.p_2 = 0.1f;
            rootGroup.q = 0.1f;
            rootGroup.n_2 = panel.j_2 + panel.l / 2;
            rootGroup.o_2 = panel.k + panel.m_2 / 2;

            rootGroup.a(b.a.d.d.p.b(1,
                    1, 0.5f, d.d.a.s.d_2.g));
        }
    }
}
