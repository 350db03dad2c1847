/*
 * Holds every popup and screen used around a level. The constructor creates each panel with
 * this.game and cfg, prepares the three HintPopup instances in two different ways, and passes each
 * panel to b. resetPanels clears paused and returns each panel to its start state; reset also
 * empties gameConfig.windowStack first, and begin resets and then pauses with exitDialogScreen
 * shown. onModeChange chooses what to show for a GameMode from counter, stage, hasBonus, rateInfo,
 * mode and the unlock arrays in GameProgress. setRateVisible records a per-level preference before
 * opening ratePopup.
 */
package app.ui.scene;

import b.a.d.d.p;

import java.util.Calendar;

import d.d.a.o.a.h_2;
import d.d.a.q.r.f_2;
import com.app.game.support.AudioToggle;
import app.crossword.GameData;
import game.data.table.ClassicLevel;
import game.data.table.ItemDef;
import game.progress.GameMode;
import game.progress.GameProgress;
import game.screen.shadow.BaseScreen;
import app.ui.levelselect.CalendarScreen;
import app.ui.popup.HintPurchaseDialog;
import app.ui.stage.CategoryClearedScreen;
import app.ui.stage.ChapterLockedScreen;
import app.ui.stage.ExitDialogScreen;
import app.ui.stage.ExtraTimePopup;
import app.ui.stage.GameStartScreen;
import app.ui.stage.HammerPopup;
import app.ui.stage.HintPopup;
import app.ui.stage.HintPlayListener;
import app.ui.stage.LevelClearScreen;
import app.ui.stage.TimedLevelClearScreen;
import app.ui.stage.LevelClearedScreen;
import app.ui.stage.DailyClearedScreen;
import app.ui.stage.ProgressScreen;
import app.ui.stage.RatePopup;
import app.ui.stage.TimeUpScreen;
import app.ui.stage.TutorialScreen;

public class LevelPanels extends BaseScreen {

    /**
     * Passed with focusMode to GameData.getModeSize in onModeChange.
     */
    public int stage;
    /**
     * Only its bonus field is read, in the times branch of onModeChange, where a value of 1 allows
     * timedLevelClearScreen.
     */
    public ItemDef rateInfo;
    /**
     * onModeChange reads it modulo 30 twice: once with the mode size in the tutorial test and once
     * alone in the classic chapter test, so a value of 60 passes the latter.
     */
    public int counter;
    public int reward;
    public int bonus;

    /**
     * Picks which unlock array onModeChange scans; it is separate from the focusMode argument.
     */
    public GameMode mode;
    /**
     * Set true by begin and on the chapter-locked path, cleared by resetPanels, and reported by
     * isPaused.
     */
    public boolean paused;
    public boolean hasBonus;
    public ClassicLevel levelData;
    public int tickA = 0;
    public int tickB = 0;
    public TimeUpScreen timeUpScreen;
    public LevelClearedScreen levelClearedScreen;
    public HintPopup hintPopup;
    public ProgressScreen progressScreen;
    public TimedLevelClearScreen timedLevelClearScreen;
    public GameStartScreen gameStartScreen;
    public DailyClearedScreen dailyClearedScreen;
    public CategoryClearedScreen categoryClearedScreen;
    public ExitDialogScreen exitDialogScreen;
    public LevelClearScreen levelClearScreen;
    public TutorialScreen tutorialScreen;
    public HintPurchaseDialog hintPurchaseDialog;
    public HintPopup secondHintPopup;
    public HintPopup thirdHintPopup;
    public RatePopup ratePopup;
    public ExtraTimePopup extraTimePopup;
    public ChapterLockedScreen chapterLockedScreen;
    public HammerPopup hammerPopup;
    public CalendarScreen calendarScreen;

    /**
     * calendarScreen is built last, from this.game alone, and is the one panel not passed to b.
     */
    public LevelPanels(app.game2.GameScreen game, game.play.LevelStage cfg) {
        super(game, cfg);

        timeUpScreen = new TimeUpScreen(this.game, cfg);
        levelClearedScreen = new LevelClearedScreen(this.game, cfg);
        hintPopup = new HintPopup(this.game, cfg);
        progressScreen = new ProgressScreen(this.game, cfg);
        timedLevelClearScreen = new TimedLevelClearScreen(this.game, cfg);
        gameStartScreen = new GameStartScreen(this.game, cfg);
        dailyClearedScreen = new DailyClearedScreen(this.game, cfg);
        categoryClearedScreen = new CategoryClearedScreen(this.game, cfg);
        exitDialogScreen = new ExitDialogScreen(this.game, cfg);
        levelClearScreen = new LevelClearScreen(this.game, cfg);
        tutorialScreen = new TutorialScreen(this.game, cfg);
        hintPurchaseDialog = new HintPurchaseDialog(this.game, cfg);
        secondHintPopup = new HintPopup(this.game, cfg);
        thirdHintPopup = new HintPopup(this.game, cfg);
        ratePopup = new RatePopup(this.game, cfg);
        extraTimePopup = new ExtraTimePopup(this.game, cfg);
        chapterLockedScreen = new ChapterLockedScreen(this.game, cfg);
        hammerPopup = new HammerPopup(this.game, cfg);

        // Only secondHintPopup gets y() and a HintPlayListener. thirdHintPopup and hintPopup get
        // hideWindow() and addDismissListener() instead.
        HintPopup listenedPopup = secondHintPopup;
        listenedPopup.y();
        listenedPopup.a(new HintPlayListener(listenedPopup));
        thirdHintPopup.hideWindow();
        thirdHintPopup.addDismissListener();

        hintPopup.hideWindow();
        hintPopup.addDismissListener();

        b(timeUpScreen);
        b(levelClearedScreen);
        b(hintPopup);
        b(progressScreen);
        b(timedLevelClearScreen);
        b(gameStartScreen);
        b(dailyClearedScreen);
        b(categoryClearedScreen);
        b(levelClearScreen);
        b(exitDialogScreen);
        b(tutorialScreen);
        b(hintPurchaseDialog);
        b(secondHintPopup);
        b(thirdHintPopup);
        b(ratePopup);
        b(extraTimePopup);
        b(chapterLockedScreen);
        b(hammerPopup);

        f_2 effect = new f_2();
        d.d.a.o.a.i_2 files = (d.d.a.o.a.i_2) p.n;
        h_2 effectFile = new h_2(files.c, "animation/particle/c3", d.d.a.c_2.a_2.Internal);
        d.d.a.o.a.i_2 imageFiles = (d.d.a.o.a.i_2) p.n;
        effect.a(effectFile, new h_2(imageFiles.c, "animation/particle/", d.d.a.c_2.a_2.Internal));

        calendarScreen = new CalendarScreen(this.game);
    }

    /**
     * levelClearScreen, hintPurchaseDialog and ratePopup are hidden through setShown(false)
     * instead of reset().
     */
    public void resetPanels() {
        paused = false;

        timeUpScreen.reset();
        levelClearedScreen.reset();
        hintPopup.reset();
        progressScreen.reset();
        timedLevelClearScreen.reset();
        gameStartScreen.reset();
        dailyClearedScreen.reset();
        levelClearScreen.setShown(false);
        exitDialogScreen.reset();
        tutorialScreen.reset();
        categoryClearedScreen.reset();
        hintPurchaseDialog.setShown(false);
        secondHintPopup.reset();
        thirdHintPopup.reset();
        ratePopup.setShown(false);
        extraTimePopup.reset();
        chapterLockedScreen.reset();
        hammerPopup.reset();
    }

    public boolean isPaused() {
        return paused;
    }

    public void reset() {
        // The window stack is emptied before the panels are reset.
        gameConfig.windowStack.clear();
        resetPanels();
    }

    /**
     * paused is set after resetPanels because resetPanels sets it false; unlike reset, this leaves
     * the window stack as it is.
     */
    public void begin() {
        resetPanels();
        paused = true;
        exitDialogScreen.setShown(true);
    }

    /**
     * Each call ends in one outcome: a panel shown, game.showModeScreen(), or nothing when
     * focusMode is not daily, times or classic and the tutorial test fails.
     */
    public void onModeChange(GameMode focusMode) {
        if (focusMode == GameMode.daily) {
            // The cleared-day count is compared with the length of calendarScreen.calendar's month. In
            // a 28-day February, 28 cleared days shows categoryClearedScreen.
            Calendar time = calendarScreen.calendar;
            // Calendar.MONTH is zero-based, so March is passed as 2; the third argument is the
            // month's length.
            int days = GameProgress.countClearedDays(
                time.get(Calendar.YEAR),
                time.get(Calendar.MONTH),
                time.getActualMaximum(Calendar.DAY_OF_MONTH)
            );
            if (days == time.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                categoryClearedScreen.setShown(true);
            } else {
                dailyClearedScreen.setShown(true);
            }
        } else {
            // This test runs before the times and classic checks and wins over them. Example:
            // counter 47 gives 17, and a mode size of 17 then gives 0. getModeSize must not return
            // 0, because int % 0 throws ArithmeticException.
            if (counter % 30 % GameData.getModeSize(focusMode, stage) == 0 && app.dialog.ScreenTier.resolutionTier != 0) {
                tutorialScreen.hideWindow();
                tutorialScreen.setShown(true);
            } else if (focusMode == GameMode.times) {
                // Because && short-circuits, isVideoReady() is not called when hasBonus is
                // false. rateInfo (the times level row) must be non-null once both earlier checks
                // pass.
                if (hasBonus && AudioToggle.isVideoReady() && rateInfo.bonus == 1) {

                    timedLevelClearScreen.setShown(true);
                } else {
                    progressScreen.setShown(true);
                }
            } else if (focusMode == GameMode.classic) {
                // A non-zero tier here means the tutorial test above failed, so gameStartScreen
                // shows; the chapter test runs only when the tier is 0.
                if (app.dialog.ScreenTier.resolutionTier != 0) {
                    gameStartScreen.setShown(true);
                } else {
                    if (counter % 30 == 0) {
                        // resetPanels clears paused and resets chapterLockedScreen, so the pause,
                        // unlockChapter and setShown below must come after it.
                        resetPanels();

                        // true once every chapter of the current mode is unlocked
                        boolean clear = false;
                        if (mode == GameMode.times) {
                            clear = true;
                            // Scans start at index 1, so element 0 never changes clear; a mode
                            // other than times or classic leaves clear false and takes the locked
                            // path.
                            for (int i = 1; i < GameProgress.timesUnlocked.length; i++) {
                                if (!GameProgress.timesUnlocked[i]) {
                                    clear = false;
                                    break;
                                }
                            }
                        } else if (mode == GameMode.classic) {
                            clear = true;
                            for (int i = 1; i < GameProgress.classicUnlocked.length; i++) {
                                if (!GameProgress.classicUnlocked[i]) {
                                    clear = false;
                                    break;
                                }
                            }
                        }

                        if (clear) {
                            game.showModeScreen();
                        } else {
                            paused = true;
                            chapterLockedScreen.unlockChapter(mode);
                            chapterLockedScreen.setShown(true);
                        }
                    } else {
                        gameStartScreen.setShown(true);
                    }
                }
            }
        }
    }

    /**
     * newVisible only sets ratePopup.fromGame; c is called with true either way, after the
     * preference write and preferences.b().
     */
    public void setRateVisible(boolean newVisible) {
        // The key is the level number shouldAskRating checks, so level 7 gives "isShowedRate7".
        GameProgress.preferences.b("isShowedRate" + game.getGameScreen().levelStage.levelIndex, true);
        GameProgress.preferences.b();
        ratePopup.fromGame = newVisible;
        ratePopup.c(true);
    }

    /**
     * onShow and onEnter are empty, so calling them does nothing.
     */
    public void onShow() { }

    public void onEnter() {

    }
}
