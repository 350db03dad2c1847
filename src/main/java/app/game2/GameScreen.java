/*
 * Drives the game's screens. create() derives static scale values from p.k's c and b_4 fields,
 * loads the loading atlas, shows LoadingScreen and compiles a grayscale shader before creating the
 * shared registries. The navigation methods switch with setScreen between the static home, mode
 * and game screens and the per-instance chapter map screen. showRewardedAd shows an app-open ad
 * from the UI thread and can retry once after a delay. applyAction grants the reward picked by
 * action, reading dailyLevel, mode, levelIndex and CalendarInfo, so these must be set before it is
 * called.
 */
package app.game2;

import android.os.Handler;

import game.resources.GameAssets;
import app.callback.ResultCallback;
import b.a.d.d.p;
import com.app.game.support.AudioToggle;
import com.app.game.support.EventLogger;
import com.app.game.support.ResourceRegistry;
import com.app.game.support.SoundPlayer;
import app.game.AdController;

import com.dorroro.LocalApplication;

import d.d.a.o.a.h_2;
import d.d.a.o.a.k;
import d.d.a.o.a.r;
import d.d.a.q.m;
import d.d.a.q.t.n;

import app.game.stage.LevelScreen;
import app.game.board.Header;
import app.game.board.Footer;
import app.ui.levelselect.CalendarScreen;
import app.ui.theme.DesignConstants;
import app.crossword.GameData;
import game.data.table.DailyTask;
import game.level.HomeMenuScreen;
import game.level.ModeScreen;
import game.level.ChapterMapScreen;
import game.level.LoadingScreen;
import game.progress.DailyTaskState;
import game.progress.GameMode;
import game.progress.GameProgress;
import game.progress.RewardType;
import game.play.HomeStage;
import game.play.ModeStage;
import game.play.ChapterMapStage;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.Callable;

public class GameScreen extends AudioToggle {

    /**
     * Computed in create() by the same formula as the second branch's uiScaleAlt, whichever branch
     * ran.
     */
    public static float scaledHeight;
    public static HomeMenuScreen homeScreen;
    public static ModeScreen modeScreen;
    /**
     * Set in create() either from designHeight scaled by the ratio of c to b_4, or to designWidth;
     * getFontSize depends on it.
     */
    public static float uiScale;
    public static float uiScaleAlt;
    public static int sdkLevel;
    public static d.d.a.m.d_2 sharedAssets;
    public static com.app.game.level.LevelScreen gameScreen;
    public static float sScreen;
    public static boolean flagU;
    public static boolean isMediumScreen;
    public static boolean isSmallScreen;
    public static boolean flagX;
    public static boolean isLargeScreen;
    public static float baseScale;
    /**
     * Passed as the index to showLevelResult by the daily unlock branch of applyAction.
     */
    public int levelIndex;
    public CalendarScreen CalendarInfo;
    public LoadingScreen loadingScreen;
    public d.d.a.m.d_2 assets;
    public ChapterMapScreen chapterMapScreen;
    /**
     * In applyAction case 5, 1 targets the mode screen, 2 the level stage and any other value the
     * home screen.
     */
    public int mode;
    public d.d.a.q.r.j statsTracker;
    /**
     * Used in applyAction both to build the unlockDailyLevel key and, doubled, as the hint count
     * in case 4.
     */
    public int dailyLevel;
    /**
     * Its ordinal picks the applyAction branch, so reordering the enum's constants changes which
     * reward is granted.
     */
    public RewardType action;
    public Handler handler;
    /**
     * Delayed retries showRewardedAd may still make; this class only ever decrements it.
     */
    public int retriesLeft;

    static {
        new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * Starts with one ad retry available.
     */
    public GameScreen(AdController adController) {

        super(adController);

        this.retriesLeft = 1;

    }


    @Override
    public void create() {
        // Compares the ratio of c to b_4 with 800/480 without dividing; e.g. c=2400, b_4=1080
        // gives 1,152,000 >= 864,000, so uiScaleAlt is fixed and uiScale becomes about 2.22 times
        // designHeight.
        if (((k) p.k).c * 480 >= ((k) p.k).b_4 * 800) {
            uiScaleAlt = (float) DesignConstants.designHeight;
            uiScale = (((k) p.k).c * 1.0f * uiScaleAlt) / ((k) p.k).b_4;
            // Thresholds fall from 1400 to 1300, so isLargeScreen implies isMediumScreen, which
            // implies isSmallScreen.
            isLargeScreen = uiScale > 1400.0F;
            isMediumScreen = uiScale > 1350.0F;
            isSmallScreen = uiScale > 1300.0F;
        } else {
            // Reached when the ratio is below 800/480; e.g. c=1280, b_4=800 gives 614,400 <
            // 640,000, so uiScale is designWidth, uiScaleAlt is 0.625 times designWidth and all
            // size flags are false.
            uiScale = (float) DesignConstants.designWidth;
            uiScaleAlt = (((k) p.k).b_4 * 1.0f * ((float) DesignConstants.designWidth)) / ((k) p.k).c;
            isLargeScreen = false;
            isMediumScreen = false;
            isSmallScreen = false;
        }

        baseScale = (float) DesignConstants.designWidth;
        scaledHeight = (((k) p.k).b_4 * 1.0f * ((float) DesignConstants.designWidth)) / ((k) p.k).c;
        assets = new d.d.a.m.d_2();
        // m.h refers to the same d_2 object as assets, not a copy.
        m.h = assets;
        h_2 atlasFile = new h_2(((d.d.a.o.a.i_2) p.n).c, "atlas/loading.atlas", d.d.a.c_2.a_2.Internal);
        GameAssets.loadingAtlas = new d.d.a.q.r.m(atlasFile);
        this.statsTracker = new d.d.a.q.r.j();
        this.loadingScreen = new LoadingScreen(this, this.assets);
        // The loading screen is set before the shader is compiled, so it is already current if
        // compilation throws below.
        this.setScreen(this.loadingScreen);
        // The vertex stage passes color and texture coordinates through; the fragment stage
        // replaces RGB with 0.299 R + 0.587 G + 0.114 B, drawing the texture in grayscale while
        // keeping alpha.
        n shaderProgram = new n("attribute vec4 a_position;\nattribute vec4 a_color;\nattribute vec2 a_texCoord0;\nuniform mat4 u_projTrans;\nvarying vec4 v_color;\nvarying vec2 v_texCoords;\n\nvoid main()\n{\n   v_color = a_color;\n   v_color.a = v_color.a * (255.0/254.0);\n   v_texCoords = a_texCoord0;\n   gl_Position =  u_projTrans * a_position;\n}\n",
                "#ifdef GL_ES\n#define LOWP lowp\nprecision mediump float;\n#else\n#define LOWP \n#endif\nvarying LOWP vec4 v_color;\nvarying vec2 v_texCoords;\nuniform sampler2D u_texture;\nvoid main()\n{\n   vec4 col = v_color * texture2D(u_texture, v_texCoords);\n   float h = 0.299 * col.r + 0.587 * col.g + 0.114 * col.b;\n   gl_FragColor =  vec4(h, h, h, col.a);\n}");
        // On a compile failure nothing below runs, so sharedAssets and ResourceRegistry.instance
        // stay unset.
        if (!shaderProgram.b_4) {
            throw new IllegalArgumentException("Error compiling shader: " + shaderProgram.q());
        } else {
            // sharedAssets is a second d_2 instance, separate from assets and m.h.
            sharedAssets = new d.d.a.m.d_2();
            ResourceRegistry.instance = new ResourceRegistry();
        }
    }

    @Override
    public void dispose() {
        // For each of four screens, a() is called on its stage only when both the screen and the
        // stage are non-null; chapterMapScreen is an instance field, the other three are static.
        com.app.game.level.LevelScreen gameplay = gameScreen;
        if (gameplay != null) {
            game.play.LevelStage levelStage = gameplay.levelStage;
            if (levelStage != null) {
                levelStage.a();
            }
        }

        ModeScreen modes = modeScreen;
        if (modes != null) {
            d.d.a.t.a.h_2 playStage = modes.playStage;
            if (playStage != null) {
                playStage.a();
            }
        }

        ChapterMapScreen map = this.chapterMapScreen;
        if (map != null) {
            ChapterMapStage stage = map.stage;
            if (stage != null) {
                stage.a();
            }
        }

        HomeMenuScreen home = homeScreen;
        if (home != null) {
            d.d.a.t.a.h_2 levelStage = home.levelStage;
            if (levelStage != null) {
                levelStage.a();
            }
        }

    }

    public float getFontSize() {
        // After the first create() branch, uiScale is c*designHeight/b_4, so this reduces to 0.15
        // times designHeight; otherwise it is b_4*0.15*designWidth/c, e.g. 0.09375 times
        // designWidth for b_4=800, c=1280.
        return ((k) p.k).b_4 * 48.0F / 320.0F * uiScale / ((k) p.k).c;
    }

    public void onPause() {

    }

    /**
     * The screen getters return static fields, so every GameScreen instance sees the same screens.
     */
    public com.app.game.level.LevelScreen getGameScreen() {
        return gameScreen;
    }

    public HomeMenuScreen getHomeScreen() {
        return homeScreen;
    }

    public ModeScreen getModeScreen() {
        return modeScreen;
    }

    public float getUiScale() {
        return uiScale;
    }

    public float getUiScaleAlt() {
        return uiScaleAlt;
    }

    /**
     * Mode and level are set before switching, so they are in place when the screen is shown.
     * chapterMapScreen must be non-null.
     */
    public void openChapterMap(GameMode mode, int level) {
        this.chapterMapScreen.mode = mode;
        this.chapterMapScreen.levelIndex = level;
        this.setScreen(this.chapterMapScreen);
    }

    /**
     * Plays the close sound and commits the pending mode selection before switching; the static
     * modeScreen and its playStage must already exist.
     */
    public void showModeScreen() {
        SoundPlayer.play(SoundPlayer.SoundEvent.close_window, 1);
        modeScreen.playStage.commitSelection();
        this.setScreen(modeScreen);
    }

    /**
     * Switches to the given screen directly, with no sound or commit, unlike the GameMode
     * overload.
     */
    public void closeWithResult(d.d.a.l screen) {
        this.setScreen(screen);
    }

    /** Called once loading is done: builds the screens on the engine thread (AnimationPreloader). */
    public void connectWithRetry() {
        // AnimationPreloader reaches this screen only through holder.owner.screen, so both links
        // are filled before posting.
        Loader.Holder holder = new Loader.Holder();
        holder.owner = new Loader();
        holder.owner.screen = this;
        p.j_2.postRunnable(new AnimationPreloader(holder));
    }

    /**
     * Carries a GameScreen reference into AnimationPreloader, with Holder adding one more level of
     * indirection.
     */
    public static class Loader {
        public GameScreen screen;

        public static class Holder {
            public Loader owner;
        }
    }

    public void closeWithResult(GameMode mode) {

        // Selects the mode first, so the commit in showModeScreen applies it.
        modeScreen.playStage.setMode(mode);
        this.showModeScreen();
    }

    /**
     * When startLevel returns false nothing is stored and the current screen stays; on true the
     * isGotoGameScreen flag is written between the a() and b() calls before switching.
     */
    public void tryStartLevel(GameMode mode, int level, int index) {
        if (gameScreen.startLevel(mode, level, index)) {
            r preferences = (r) GameProgress.preferences;
            preferences.a();
            preferences.b.putBoolean("isGotoGameScreen", true);
            ((r) GameProgress.preferences).b();
            this.setScreen(gameScreen);
        }

    }

    /**
     * Only the exact string "select" exits through the chapter map; any other text, including an
     * empty one, opens the exit dialog, and a null command throws NullPointerException.
     */
    public void handleMenuAction(String command) {
        if (command.equals("select")) {
            this.chapterMapScreen.exitLevel();
        } else {
            gameScreen.showExitDialog();
        }

    }

    /**
     * The header labels are updated even when tryStartLevel did not switch screens; value is shown
     * as decimal text, e.g. 12 becomes "12".
     */
    public void showLevelResult(GameMode mode, int level, int index, int chapter, int value) {
        this.tryStartLevel(mode, level, index);
        // chapter must be a valid index into monthNames.
        Header header = gameScreen.levelStage.board.header;
        header.levelLabel.a(header.monthNames[chapter]);
        header.foodLabel.a("" + value);

    }

    public void updateController() {
        AudioToggle.controller.update();
    }

    /**
     * The body runs on the UI thread executor. With retriesLeft starting at 1 and never raised
     * here, at most one one-second retry happens per instance; after that, or once the ad is
     * loaded, showAd is called.
     */
    public void showRewardedAd() {
        bolts.Task.call(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                if (!LocalApplication.instance.appOpenAds.isAdLoaded()) {
                    GameScreen game = GameScreen.this;
                    int retries = game.retriesLeft;
                    // Retry after a second while the ad is not loaded yet.
                    if (retries > 0) {
                        retries--;
                        game.retriesLeft = retries;
                        // A new Handler replaces any earlier one; created on the UI thread, it
                        // posts to that thread's looper.
                        game.handler = new Handler();
                        GameScreen.this.handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Re-posted through p.j_2, so the retry runs on that
                                // application's runnable queue rather than the Handler thread.
                                p.j_2.postRunnable(new Runnable() {
                                    @Override
                                    public void run() {
                                        GameScreen.this.showRewardedAd();
                                    }
                                });
                            }
                        }, 1000L);
                        return null;
                    }
                }
                LocalApplication.instance.appOpenAds.showAd(AudioToggle.controller.activity, true, new ResultCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean result) {
                        // The Boolean result is not forwarded; RewardedAdResult receives the
                        // anonymous ResultCallback, which is what this refers to here.
                        p.j_2.postRunnable(new RewardedAdResult(this));
                    }
                });
                return null;
            }
        }, bolts.Task.UI_THREAD_EXECUTOR, null);
    }

    /**
     * An interstitial closed (GameActivity.onRefreshRequested): on the engine thread, load the level
     * that the play stage's nextLevel deferred while the ad was up.
     */
    public void playSound() {
        b.a.d.d.p.j_2.postRunnable(new Runnable() {
            @Override
            public void run() {
                gameScreen.levelStage.loadPendingLevel();
            }
        });
    }

    public void applyAction() {
        AudioToggle.controller.update();
        // action must be non-null; ordinals 0 to 7 each have a branch and any other ordinal does
        // nothing.
        switch (this.action.ordinal()) {
            case 0: {
                // E.g. dailyLevel 5 stores unlockDailyLevel5 as true before the daily level opens.
                String key = "unlockDailyLevel" + this.dailyLevel;
                ((r) GameProgress.preferences).b(key, true);
                ((r) GameProgress.preferences).b();
                AudioToggle.controller.update();
                CalendarScreen calendar = this.CalendarInfo;
                // selectedMonth becomes the monthNames index and selectedDay the number in the
                // header's second label.
                this.showLevelResult(GameMode.daily, 1, this.levelIndex, calendar.selectedMonth, calendar.selectedDay);
                return;
            }
            case 1: {
                // levelIndex and chapter are read after advanceLevel, so the log records the
                // stage's new level.
                gameScreen.advanceLevel();
                game.play.LevelStage stage = gameScreen.levelStage;
                EventLogger.logLevelResult(stage.levelIndex, stage.chapter);
                AudioToggle.controller.update();
                GameProgress.setVideoType("addTime");
                return;
            }
            case 2: {
                game.play.LevelStage stage = gameScreen.levelStage;
                LevelScreen board = stage.board;
                // Adds 30 seconds to the board's total, e.g. 45 becomes 75, and shows the new
                // total.
                board.totalSeconds += 30;
                board.header.setTime(board.totalSeconds);
                stage.panel.resetPanels();
                game.play.LevelStage current = gameScreen.levelStage;
                EventLogger.logLevelResult(current.levelIndex, current.chapter);
                AudioToggle.controller.update();
                GameProgress.setVideoType("addTime");
                return;
            }
            case 3: {
                game.play.LevelStage stage = gameScreen.levelStage;
                LevelScreen board = stage.board;
                // Resets the displayed time to 90, puts the footer message back to its starting
                // place and size and marks the stage finished.
                board.header.setTime(90);
                Footer hintBar = board.footer;
                hintBar.label.a("");
                hintBar.background.g(hintBar.originX);
                hintBar.background.f(hintBar.bgWidth);
                stage.panel.resetPanels();
                stage.finished = true;
                game.play.LevelStage current = gameScreen.levelStage;
                int cellsDisabled = current.levelIndex;
                int bottom = current.chapter;
                d.b.a.a.a_2.a(bottom, 100, cellsDisabled, d.b.a.a.a_2.c("Level", bottom), "");
                AudioToggle.controller.update();
                AudioToggle.controller.update();
                DesignConstants.debugMode = false;
                return;
            }
            case 4: {
                // Timing stops before the popup opens; the hint count is twice dailyLevel, e.g. 3
                // gives 6.
                this.stopLevel();
                AudioToggle.controller.update();
                app.ui.scene.LevelPanels panel = gameScreen.levelStage.panel;
                int amount = this.dailyLevel * 2;
                panel.resetPanels();
                panel.paused = true;
                panel.hintPopup.setHintCount(amount);
                panel.hintPopup.b(true);
                return;
            }
            case 5: {
                // Each target gets a hint count of 3; only the mode 2 path stops timing, pauses
                // the panels and hides the banner.
                if (this.mode == 1) {
                    ModeStage stage = modeScreen.playStage;
                    stage.tipPanel.h = true;
                    stage.toolbar.setHintCount(3);
                    stage.toolbar.b(true);
                    stage.modeTabs.refresh();
                } else if (this.mode == 2) {
                    this.stopLevel();
                    game.play.LevelStage stage = gameScreen.levelStage;
                    app.ui.scene.LevelPanels panel = stage.panel;
                    panel.resetPanels();
                    panel.paused = true;
                    panel.secondHintPopup.setHintCount(3);
                    panel.secondHintPopup.b(true);
                    stage.hideBanner();
                } else {
                    HomeStage stage = homeScreen.levelStage;
                    stage.itemPanel.h = true;
                    stage.hintPopup.setHintCount(3);
                    stage.hintPopup.b(true);
                }

                AudioToggle.controller.update();
                AudioToggle.controller.update();
                return;
            }
            case 6: {
                // Same pause sequence as case 4, but with the third popup, a fixed count of 3, the
                // banner hidden and video type 3hint.
                this.stopLevel();
                app.ui.scene.LevelPanels panel = gameScreen.levelStage.panel;
                panel.resetPanels();
                panel.paused = true;
                panel.thirdHintPopup.setHintCount(3);
                panel.thirdHintPopup.b(true);
                gameScreen.levelStage.hideBanner();
                AudioToggle.controller.update();
                GameProgress.setVideoType("3hint");
                return;
            }
            case 7: {
                Random random = new Random();

                // Adds three tasks per call, so DailyTaskState.count grows by 3 and taskIds must
                // have room for the new entries.
                for (int taskIndex = 0; taskIndex < 3; ++taskIndex) {
                    int category;
                    int level;
                    // Pick a category and a weighted level until a task is available.
                    do {
                        // category is 1 to 6; roll 91 to 99 gives level 3 (9%), 61 to 90 level 2
                        // (30%), 0 to 60 level 1 (61%), e.g. roll 75 gives 2. If no pair ever has
                        // a task available, the loop never ends.
                        category = random.nextInt(6) + 1;
                        int roll = random.nextInt(100);
                        if (roll > 90) {
                            level = 3;
                        } else if (roll > 60) {
                            level = 2;
                        } else {
                            level = 1;
                        }
                    } while (!GameData.hasAvailableTask(category, level));

                    DailyTask task = GameData.pickRandomTask(category, level);
                    d.b.a.a.a_2.d("", task.id);
                    AudioToggle.controller.update();
                    d.b.a.a.a_2.d("", task.type);
                    AudioToggle.controller.update();
                    d.b.a.a.a_2.d("", task.group);
                    AudioToggle.controller.update();
                    // The id is stored in memory at index count and in preferences under
                    // Daily_Task plus count, e.g. Daily_Task4, before count moves on.
                    DailyTaskState.taskIds[DailyTaskState.count] = task.id;
                    String key = "Daily_Task" + DailyTaskState.count;
                    ((r) DailyTaskState.preferences).b(key, task.id);
                    ((r) DailyTaskState.preferences).b();
                    ++DailyTaskState.count;
                }

                AudioToggle.controller.update();
                // The mission list is refreshed once, after all three tasks are stored.
                modeScreen.playStage.modeDialog.refreshMissions();

                return;
            }
            default:
                return;
        }
    }

    /**
     * Does nothing when gameScreen is null; otherwise its levelStage must be non-null.
     */
    public final void stopLevel() {
        com.app.game.level.LevelScreen gameplay = gameScreen;
        if (gameplay != null) {
            gameplay.levelStage.timing = false;

        }

    }

}
