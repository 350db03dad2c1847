/*
 * Builds a level-selection scene. The constructor creates its panels and two backdrop images and
 * wires the settings toggles. It fills the classic list with numbered TutorialChapter cards, five
 * per row, and the times list with InProgressChapter cards, two per row. It then positions the
 * play overlay and level selector, passes everything to stage.b, and finally calls
 * setMode(GameMode.classic). Later, appendIds and setSelection collect results in pendingIds,
 * pendingIndex and selectedFlags, and commitSelection applies them to classicPanel and modeTabs
 * before clearing all three. DelayedModeSetter clears switching after opening the chapter map.
 */
package game.play;

import app.game2.GameScreen;
import app.crossword.GameData;
import game.progress.GameMode;
import game.progress.GameProgress;
import app.dialog.GameScene;
import app.ui.theme.DesignConstants;
import app.ui.guide.EffectHost;
import app.levels.screen.MissionScreen;
import app.ui.stage.HintPopup;
import app.ui.levelselect.LevelModeScreen;
import app.ui.levelselect.ModeTabsScreen;
import app.ui.levelselect.MenuOverlay;
import game.ui.chapter.TutorialChapter;
import game.ui.chapter.InProgressChapter;
import game.ui.levelmap.ChapterShelfScreen;
import game.ui.levelmap.ChapterListScreen;
import app.ui.popup.ChapterLockedScreen;
import app.ui.popup.CreditsScreen;
import app.ui.popup.DarkModeToggleListener;
import app.ui.popup.ExitDialog;
import app.ui.popup.HammersScreen;
import app.ui.popup.HintPurchaseDialog;
import app.ui.popup.OptionsDialog;
import app.ui.popup.SceneCallbackListener;
import app.ui.popup.SoundToggleListener;
import app.ui.popup.VibrationToggleListener;
import util.layout.TableSpacers;
import d.d.a.t.a.i_2;
import game.resources.GameAssets;

import java.util.ArrayList;

public class ModeStage extends GameScene {
    public LevelModeScreen classicPanel;
    public ModeTabsScreen modeTabs;
    public app.ui.levelselect.LevelSelectScreen levelSelect;
    public MenuOverlay playButton;
    public HintPurchaseDialog tipPanel;
    public ChapterLockedScreen lockedPanel;
    public MissionScreen modeDialog;
    public OptionsDialog settingsPanel;
    public CreditsScreen creditsPanel;
    public HammersScreen hammersPanel;
    public app.levels.screen.ThemesScreen themesPanel;




    public GameMode mode;
    public d.d.a.t.a.k.b_2 backdrop, overlay;
    public HintPopup toolbar;
    public ExitDialog cardsPanel;
    /**
     * Gathered by appendIds and handed to markWordsFound by commitSelection, which resets it to
     * null.
     */
    public int[] pendingIds;
    /**
     * Cleared by DelayedModeSetter.run after it opens the chapter map. Nothing in this class sets
     * it.
     */
    public boolean switching = false;
    /**
     * Matched against each classic chapter's chapterIndex in commitSelection. It is 0 until the
     * first setSelection and -1 after each commit.
     */
    public int pendingIndex;
    /**
     * Given to the matching classic chapter as lineActive. While it is null, commitSelection
     * touches no chapter card.
     */
    public boolean[] selectedFlags;
    public ArrayList<Integer> history = new ArrayList<Integer>();


    /**
     * Builds both level lists from GameData and GameProgress, lays them out, then adds panels to
     * the stage. setMode runs last because it touches classicPanel, levelSelect and modeTabs.
     */
    public ModeStage(final GameScreen screen, final d.d.a.u.o0.a_2 layout, final d.d.a.q.r.a_2 assets) {
        super(screen, layout, assets);
        classicPanel = new LevelModeScreen(game);
        modeTabs = new ModeTabsScreen(game);
        levelSelect = new app.ui.levelselect.LevelSelectScreen(game);
        playButton = new MenuOverlay(game);
        tipPanel = new HintPurchaseDialog(game, this);
        lockedPanel = new ChapterLockedScreen(game, this);
        modeDialog = new MissionScreen(game, this);
        toolbar = new HintPopup(game, this);
        cardsPanel = new ExitDialog(game, this);
        settingsPanel = new OptionsDialog(game, this);
        creditsPanel = new CreditsScreen(game, this);
        hammersPanel = new HammersScreen(game, this);
        themesPanel = new app.levels.screen.ThemesScreen(game, this);
        // The EffectHost reference is not stored.
        new EffectHost(game);
        d.d.a.q.r.e_2 backdropPatch = new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("beijingtu"),
                1, 1, 1, 1);
        backdrop = new d.d.a.t.a.k.b_2(backdropPatch);
        backdrop.s.b(new d.d.a.q.a_2(0, 0, 0, 0.45f));
        backdrop.d(game.getUiScaleAlt(), game.getUiScale());
        backdrop.a(0, 0, 12);

        settingsPanel.closeButton.a(new SceneCallbackListener(settingsPanel));
        settingsPanel.darkModeToggle.a(new DarkModeToggleListener(settingsPanel));
        settingsPanel.soundToggle.a(new SoundToggleListener(settingsPanel));
        settingsPanel.vibrationToggle.a(new VibrationToggleListener(settingsPanel));

        // These four panels get b(false) before reaching stage.b. The rest get it further down,
        // after being added.
        cardsPanel.b(false);
        settingsPanel.b(false);
        creditsPanel.b(false);
        hammersPanel.b(false);

        final d.d.a.q.r.e_2 overlayPatch = new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("beijingtu"),
                1, 1, 1, 1);
        overlay = new d.d.a.t.a.k.b_2(overlayPatch);
        overlay.d(game.getUiScaleAlt(), game.getUiScale());
        overlay.s.b(d.d.a.q.a_2.f);
        overlay.h = false;
        overlay.g = i_2.disabled;

        // Classic mode: rows of five level items, every other row striped
        ChapterShelfScreen classicList = classicPanel.classicPanel;
        classicList.chapters.clear();
        int level = 0;
        // level is incremented before use, so items are numbered 1 through the chapter count.
        // Chapter 0 (the mixed levels) has no card. A count of zero leaves the list empty.
        while (level < GameData.getClassicChapterCount() - 1) {

            level++;
            classicList.chapters.add(new TutorialChapter(classicList.game, GameMode.classic, level));
            // Both checks act on the card just added. A cleared chapter gets showCompleted, and an
            // unlocked but uncleared one gets showLocked. A chapter that is neither gets no call.
            // Both calls can never apply to one chapter, because the second check requires it not
            // to be cleared.
            if (GameProgress.isChapterCleared(level, GameMode.classic)) {
                classicList.chapters.get(classicList.chapters.size() - 1).showCompleted();
            }
            if (GameProgress.isChapterUnlocked(level, GameMode.classic) && !GameProgress.isChapterCleared(level, GameMode.classic)) {
                classicList.chapters.get(classicList.chapters.size() - 1).showLocked();
            }
        }
        classicList.content.E();
        // Example with getUiScaleAlt() 720 and sideMargin 720: margin = 0 / 6 / 2 + 8 = 8,
        // cellWidth = 120 + 16 = 136, startX = (720 - 680) / 2 = 20.
        float margin = (classicList.game.getUiScaleAlt() - DesignConstants.sideMargin) * 1.0F / 6.0F / 2.0F + 8.0F;
        float cellWidth = 120.0F + margin + margin;
        float startX = (classicList.game.getUiScaleAlt() - cellWidth * 5.0F) / 2.0F;
        int size = classicList.chapters.size();
        // row starts null but is assigned at i = 0, since that item always falls in column 0, so
        // row.b never receives null.
        d.d.a.t.a.e_2 row = null;
        for (int i = 0; i < size; i++) {
            d.d.a.t.a.b_2 item = classicList.chapters.get(i);
            int column = i % 5;
            // A new row starts every fifth item, and its size comes from its first item's m_2. For
            // example, i = 7 is column 2 of row 1. Row 1 is odd, so it gets no stripe, while rows
            // 0, 2 and 4 each get a 178-high stripe added before their items.
            if (column == 0) {
                classicList.content.N();
                row = new d.d.a.t.a.e_2();
                row.d(classicList.game.getUiScaleAlt(), item.m_2);
                if (i / 5 % 2 == 0) {
                    d.d.a.t.a.b_2 stripe = new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("beijingtu"), 1, 1, 1, 1));
                    stripe.s.b(DesignConstants.stripeColor);
                    stripe.d(classicList.game.getUiScaleAlt(), 178.0F);
                    row.b(stripe);
                }
                d.d.a.t.a.k.a_2 cell = classicList.content.d(row);
                cell.b(classicList.game.getUiScaleAlt());
                cell.a(row.m_2);
                cell.a(5.0F, 0.0F, 5.0F, 0.0F);
            }
            // Column c sits at c * cellWidth + startX + margin. With the example above, column 1
            // is at 136 + 20 + 8 = 164.
            item.g(column * cellWidth + (startX + margin));
            row.b(item);
        }
        classicList.content.N();
        d.d.a.t.a.b_2 classicBottom = new d.d.a.t.a.e_2();
        classicBottom.d(20.0F, classicList.game.getFontSize());
        classicList.content.d(classicBottom);
        d.d.a.t.a.e_2 classicSpacer = TableSpacers.newSpacer(classicList.content, 20.0F, 100.0F);
        classicList.content.d(classicSpacer);
        d.d.a.t.a.e_2 classicSpacer2 = TableSpacers.newSpacer(classicList.content, 20.0F, 100.0F);
        classicList.content.d(classicSpacer2);
        classicList.content.N();
        classicList.scroll.I();
        float classicScrollY = classicList.scroll.X;

        // Times mode: two level items per row
        ChapterListScreen timesList = classicPanel.timesPanel;
        timesList.chapters.clear();
        int timesLevel = 0;
        // Unlike the classic loop, this one runs up to getLevelChapterCount() inclusive. A count
        // of 4 yields cards 1 to 4, while the classic loop with a count of 4 yields 1 to 3.
        while (timesLevel < GameData.getLevelChapterCount()) {
            timesLevel++;
            timesList.chapters.add(new InProgressChapter(timesList.game, GameMode.times, timesLevel));
            if (GameProgress.isChapterCleared(timesLevel, GameMode.times)) {
                timesList.chapters.get(timesList.chapters.size() - 1).showCompleted();
                // A cleared chapter skips the unlocked check, which would also reject it through
                // its own not-cleared test.
                continue;
            }
            if (GameProgress.isChapterUnlocked(timesLevel, GameMode.times) && !GameProgress.isChapterCleared(timesLevel, GameMode.times)) {
                timesList.chapters.get(timesList.chapters.size() - 1).showLocked();
            }
        }
        timesList.content.E();
        // Example with getUiScaleAlt() 720 and sideMargin 720: sidePadding = 0 / 3 / 2 = 0, so
        // each cell gets 9 on both sides.
        float sidePadding = (timesList.game.getUiScaleAlt() - DesignConstants.sideMargin) * 1.0F / 3.0F / 2.0F;
        for (int i = 0; i < timesList.chapters.size(); i++) {
            // Each even index opens a new row, so five chapters fill rows holding items 1-2, 3-4
            // and 5.
            if (i % 2 == 0) {
                timesList.content.N();
            }
            d.d.a.t.a.b_2 item = timesList.chapters.get(i);
            // With getUiScaleAlt() at 840 and sideMargin at 720, sidePadding = 120 / 3 / 2 = 20,
            // so padding = 29 on both sides of the cell.
            float padding = 9.0F + sidePadding;
            d.d.a.t.a.k.a_2 cell = timesList.content.d(item);
            cell.b(item.l);
            cell.a(item.m_2);
            cell.a(30.0F, padding, 5.0F, padding);
        }
        timesList.content.N();
        d.d.a.t.a.b_2 timesBottom = new d.d.a.t.a.e_2();
        timesBottom.d(20.0F, timesList.game.getFontSize());
        timesList.content.d(timesBottom);
        d.d.a.t.a.e_2 timesSpacer = TableSpacers.newSpacer(timesList.content, 20.0F, 100.0F);
        timesList.content.d(timesSpacer);
        d.d.a.t.a.e_2 timesSpacer2 = TableSpacers.newSpacer(timesList.content, 20.0F, 100.0F);
        timesList.content.d(timesSpacer2);
        timesList.content.N();
        timesList.scroll.I();
        float timesScrollY = timesList.scroll.X;

        toolbar.onCloseClicked();


        // Example: viewport.b 720 and playButton.l 400 give x = 160; viewport.c 1280 and
        // playButton.m_2 100 give y = 1155.
        playButton.b(
                (viewport.b - playButton.l) / 2,
                viewport.c - 25 - playButton.m_2);

        // With playButton.k at 1155 and levelSelect.m_2 at 300, levelSelect lands at y = 785,
        // leaving a gap of 70 under the play overlay.
        levelSelect.b(0, playButton.k - 70 - levelSelect.m_2);


        levelSelect.h = false;




        this.stage.b(classicPanel);
        this.stage.b(levelSelect);
        this.stage.b(modeTabs);
        this.stage.b(playButton);
        // playButton.g is set only after it has been passed to stage.b.
        playButton.g = i_2.childrenOnly;
        this.stage.b(tipPanel);
        this.stage.b(modeDialog);
        this.stage.b(hammersPanel);
        this.stage.b(lockedPanel);
        this.stage.b(themesPanel);


        this.stage.b(toolbar);
        this.stage.b(settingsPanel);
        this.stage.b(creditsPanel);

        this.stage.b(cardsPanel);
        this.stage.b(overlay);
        // themesPanel, tipPanel, lockedPanel and modeDialog get b(false) after going through
        // stage.b.
        themesPanel.b(false);

        tipPanel.b(false);
        lockedPanel.b(false);
        modeDialog.b(false);


        // As with HomeStage's hintPopup, toolbar goes through onCloseClicked before stage.b and
        // through hideWindow after it.
        toolbar.hideWindow();

        setMode(GameMode.classic);
    }


    /**
     * Stores the mode and forwards it to classicPanel, levelSelect and modeTabs. Only daily
     * touches levelSelect.h, setting it to false, and no mode sets it back to true here.
     */
    public void setMode(final GameMode gameMode) {
        this.mode = gameMode;
        classicPanel.switchMode(gameMode);
        levelSelect.showMode(gameMode);
        modeTabs.setMode(gameMode);
        if (gameMode == GameMode.daily) {
            levelSelect.h = false;
        }
    }

    @Override
    public void b(final float delta) {
        super.b(delta);
        // Checked on every b call: hideBanner runs each time while in daily mode with
        // getUiScale() below 1280.
        if (mode == GameMode.daily && game.getUiScale() < 1280) {
            hideBanner();
        }
    }

    @Override
    public void p() {
        super.p();
    }


    /**
     * Call this after appendIds and setSelection. pendingIds reaches markWordsFound unchanged,
     * which means null if no appendIds ran since the last commit. In classic mode, every chapter
     * whose chapterIndex equals pendingIndex is updated, not only the first, and lineActive
     * receives the selectedFlags array itself.
     */
    public void commitSelection() {
        classicPanel.markWordsFound(mode, pendingIds);
        if (mode == GameMode.classic && selectedFlags != null) {
            ChapterShelfScreen classicList = classicPanel.classicPanel;
            for (int i = 0; i < classicList.chapters.size(); i++) {
                if (classicList.chapters.get(i).chapterIndex == pendingIndex) {
                    classicList.chapters.get(i).expandPending = true;
                    classicList.chapters.get(i).lineActive = selectedFlags;
                    classicList.chapters.get(i).showCompleted();
                }
            }
        }
        modeTabs.refresh();
        // After this reset, a later commit without new appendIds or setSelection calls passes null
        // ids and skips the classic branch.
        pendingIndex = -1;
        selectedFlags = null;
        pendingIds = null;
    }

    /**
     * Forwards to classicPanel.refreshItem without touching mode or any pending state.
     */
    public void updateLevel(int index, GameMode gameMode) {
        classicPanel.refreshItem(index, gameMode);
    }


    /**
     * Sets mode directly rather than through setMode, so the panels are not switched. The first
     * call after a commit stores the ids array itself, and later calls concatenate: [4, 7] then
     * [9] gives [4, 7, 9]. ids must be non-null once pendingIds is set, because its length is
     * read.
     */
    public void appendIds(int[] ids, GameMode mode) {
        this.mode = mode;
        int[] previous = pendingIds;
        if (previous == null) {
            pendingIds = ids;
            return;
        }
        pendingIds = new int[previous.length + ids.length];
        for (int i = 0; i < pendingIds.length; i++) {
            if (i < previous.length) {
                pendingIds[i] = previous[i];
            } else {
                pendingIds[i] = ids[i - previous.length];
            }
        }
    }

    /**
     * Only stores the values. Nothing is applied until commitSelection, which then clears both.
     */
    public void setSelection(int index, boolean[] flags) {
        selectedFlags = flags;
        pendingIndex = index;
    }

    public void onShow() {
    }
}
