/*
 * Runs one grid-puzzle level screen. It builds the scene layers, loads a board for the current
 * GameMode through loadLevel, counts down the clock in b, and on a win or loss goes through
 * finishLevel to showResult. showResult works out the reward, stores clear counters in
 * GameProgress.preferences, picks which LevelPanels popup appears and unlocks chapters. nextLevel
 * moves levelIndex on and schedules two tasks; when an interstitial was ready at call time,
 * AudioToggle.pendingLevel stays set, and loadPendingLevel loads the level later. The public
 * fields chapter, levelIndex, mode, columns and words are shared state read by loading, analytics
 * and result code, and board is replaced on every load.
 */
package game.play;

import b.a.d.d.p;
import d.d.a.t.a.b_2;
import d.d.a.t.a.e_2;
import d.d.a.t.a.i_2;
import d.d.a.t.a.j.m;
import d.d.a.t.a.k.c_2;
import app.skeleton.SkeletonActor;
import app.dialog.GameScene;
import app.crossword.GameData;
import app.crossword.CrosswordBuilder;
import game.data.table.ClassicLevel;
import game.data.table.DailyReward;
import game.data.table.ItemDef;
import app.ui.theme.DesignConstants;
import com.app.game.support.AudioToggle;
import com.app.game.support.EventLogger;
import com.app.game.support.SoundPlayer;
import com.app.game.support.TutorialOverlay;
import game.screen.level.ClassicLevelScreen;
import game.screen.level.DailyLevelScreen;
import game.screen.level.TimesLevelScreen;
import app.game.board.BlankPanel;
import app.game.board.GridCell;
import app.game.board.WordBoardScreen;
import app.game.board.Footer;
import app.game.board.Header;
import app.ui.stage.HammerPopup;
import app.ui.stage.LevelClearedScreen;
import app.ui.guide.BlurGroup;
import app.ui.guide.EffectHost;
import game.progress.DailyTaskState;
import game.progress.GameMode;
import game.progress.GameProgress;
import game.resources.GameAssets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;

/**
 * The shown code reaches this instance both directly and through game.getGameScreen().levelStage,
 * so its public fields act as shared state for the level panels and headers.
 */
public class LevelStage extends GameScene {
    public String title;
    /**
     * Incremented by nextLevel; showResult offers the reward video on odd values only.
     */
    public int roundCount;
    /**
     * Collects frame deltas while the clock runs; b takes one second off each time it reaches 1
     * and keeps the remainder, so fractions carry across ticks.
     */
    public float secondTimer;
    /**
     * Replaced on every loadLevel call; b and showMessage use it without a null check, so
     * loadLevel must have run first.
     */
    public app.game.stage.LevelScreen board;
    public String pendingText;
    /**
     * b counts the clock down only while this is true; stopTimer clears it.
     */
    public boolean timing;
    /**
     * Passed to startLevel in times and classic modes, and daily passes 0 instead; chapter 0 in
     * classic is treated as the mixed chapter in showResult.
     */
    public int chapter = 1;
    public int columns = 0;
    public GameMode mode = GameMode.times;
    public boolean finished = false;
    /**
     * One-based index within the chapter, also combined as chapter * 100 + levelIndex for the
     * first-start keys in loadLevel.
     */
    public int levelIndex = 1;
    public int words = 0;
    public e_2 stage = new e_2();
    public app.ui.scene.LevelPanels panel = new app.ui.scene.LevelPanels(game, this);
    /**
     * elapsedTime and lastCheckTime are both zeroed by loadLevel, and b shows the idle tip once
     * their difference reaches 20.
     */
    public float elapsedTime = 0.0F;
    public float lastCheckTime = 0.0F;
    /**
     * Zeroed by nextLevel and grown by every frame delta in b.
     */
    public float levelTime = 0.0F;
    public d.d.a.t.a.k.b_2 background2 = new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("beijingtu"), 1, 1, 1, 1));
    public BlankPanel hintBar;
    public BlurGroup effectsLayer;
    public SkeletonActor character;
    /**
     * Once true, the idle tip is not repeated until loadLevel clears it again.
     */
    public boolean idleHintShown;
    public int titleOrder;


    /**
     * Order matters: stage, which later receives each board through stage.b in loadLevel, goes to
     * d_4.b first (wrapped in effectsLayer above version 15). Then background2, panel, hintBar and
     * character follow in that order.
     */
    public LevelStage(app.game2.GameScreen wordGame, d.d.a.u.o0.a_2 viewport, d.d.a.q.r.a_2 batch) {
        super(wordGame, viewport, batch);
        background2.d(game.getUiScaleAlt(), game.getUiScale());
        background2.s.b(d.d.a.q.a_2.f);
        background2.h = false;
        background2.g = i_2.disabled;
        new EffectHost(game);
        hintBar = new BlankPanel(game);
        hintBar.h(game.getUiScale());
        hintBar.h = false;
        // versions up to 15 get no blur layer
        if (p.j_2.getVersion() <= 15) {
            d_4.b(stage);
        } else {
            // The ui scale values are cast to int, so any fraction is dropped from the blur
            // layer's size.
            effectsLayer = new BlurGroup((int) game.getUiScaleAlt(), (int) game.getUiScale());
            effectsLayer.b(stage);
            d_4.b(effectsLayer);
        }
        d_4.b(background2);
        d_4.b(panel);
        d_4.b(hintBar);
        character = new SkeletonActor(GameData.gameSettings, GameData.titleFont);
        d_4.b(character);
        // Placed at half of getUiScaleAlt() and getUiScale(), the same two values that size the
        // background and the blur layer.
        character.b(game.getUiScaleAlt() / 2.0F, game.getUiScale() / 2.0F);
        idleHintShown = false;
    }

    /**
     * Plays the character animation, moves to the next level and defers the load to the second
     * scheduled task, or to loadPendingLevel when an interstitial was ready.
     */
    public void nextLevel() {
        DesignConstants.debugMode = true;
        character.setTimeScale(0.625F);
        character.animationState.a(0, "animation", false);
        roundCount++;
        levelIndex++;
        HashMap<Integer, ItemDef> levels = GameData.getChapterLevels(chapter);
        int levelCount;
        // A chapter missing from the data falls back to 30 levels.
        if (levels == null) {
            levelCount = 30;
        } else {
            levelCount = levels.size();
        }
        // The increment comes before the clamp, so finishing the last level replays it: with 30
        // levels, 30 becomes 31 and is set back to 30. Chapter 0 is never clamped.
        if (levelIndex >= levelCount && chapter != 0) {
            levelIndex = levelCount;
        }
        levelTime = 0.0F;
        // Read once here, so the later load task decides from the state at call time even if
        // readiness changes in between.
        boolean adReady = AudioToggle.controller.isInterstitialReady();
        d.d.a.u.k0.b().a(new d.d.a.u.k0.a_2() {
            @Override
            public void run() {
                // Readiness is checked again when the task runs, so an interstitial that stopped
                // being ready is not shown.
                if (AudioToggle.controller.isInterstitialReady()) {
                    AudioToggle.controller.showInterstitial();
                }
                // Set every time; the second task clears it only when it loads the level itself.
                AudioToggle.pendingLevel = true;
            }
        }, 0.56F, 0.0F, 0);
        d.d.a.u.k0.b().a(new d.d.a.u.k0.a_2() {
            @Override
            public void run() {
                // Clears the flag set at the start of nextLevel.
                DesignConstants.debugMode = false;
                // with an ad shown the next level is loaded once it closes
                if (!adReady) {
                    LevelStage screen = LevelStage.this;
                    // A level that fails to load ends the level session instead of leaving an
                    // empty board.
                    if (!screen.loadLevel(screen.levelIndex)) {
                        LevelStage.this.game.getGameScreen().exitLevel();
                    }
                    // loaded here, so nothing is left pending for an ad's close
                    AudioToggle.pendingLevel = false;
                }
            }
        }, 0.8F, 0.0F, 0);
    }

    /**
     * The first refresh uses this board's header. The second goes through
     * game.getGameScreen().levelStage, so it reaches whichever LevelStage the game screen holds,
     * and only when both panel and board exist.
     */
    public void refreshCounters() {
        app.game.stage.LevelScreen current = board;
        if (current != null) {
            current.header.refreshScore();
        }
        app.ui.scene.LevelPanels resultPanel = panel;
        if (resultPanel != null && current != null) {
            resultPanel.game.getGameScreen().levelStage.board.header.scorePanel.refreshScore();
        }
    }

    /**
     * Back to the level after a popup: the panel no longer holds the level, and the counters show
     * what is held. The popup's own hide restarts the clock in times mode.
     */
    public void resume() {
        panel.paused = false;
        refreshCounters();
    }

    /**
     * secondTimer is left as it is, so a partial second carries over when timing is switched back
     * on.
     */
    public void stopTimer() {
        p.j_2.log("istime", "stop");
        timing = false;
    }

    /**
     * On a loss only timeUpScreen is shown. On a win it logs the clear, works out reward, chapter
     * and chapter completion per mode, and raises the clear counter. It then takes one popup
     * branch, and when the chapter is done it unlocks chapters on the mode screen.
     */
    public void showResult(Boolean win) {
        app.ui.scene.LevelPanels result = panel;
        boolean won = win;
        int nextChapter = 1;
        int level;
        if (won) {
            // A won level's mode id is the key into the level tables below; on a loss the value is
            // 1 and is not used further.
            level = board.getModeId();
        } else {
            level = 1;
        }
        GameMode currentMode = mode;
        result.mode = currentMode;
        result.counter = level;
        win.booleanValue();
        result.paused = true;
        int index = 0;
        // The reward is reset per result so a loss or a daily miss reports 0.
        result.reward = 0;
        if (!win) {
            result.timeUpScreen.b(true);
        } else {
            if (currentMode == GameMode.times) {
                if (result.game.getGameScreen().levelStage.isFinished()) {
                    int current = result.game.getGameScreen().levelStage.levelIndex;
                    int chapterId = result.game.getGameScreen().levelStage.chapter;
                    d.b.a.a.a_2.a(chapterId, 100, current, d.b.a.a.a_2.c("Level", chapterId), "");
                    AudioToggle.controller.release();
                } else {
                    int current = result.game.getGameScreen().levelStage.levelIndex;
                    int chapterId = result.game.getGameScreen().levelStage.chapter;
                    d.b.a.a.a_2.a(chapterId, 100, current, d.b.a.a.a_2.c("Level", chapterId), "");
                    AudioToggle.controller.release();
                }
            } else if (currentMode == GameMode.classic) {
                int current = result.game.getGameScreen().levelStage.levelIndex;
                int chapterId = result.game.getGameScreen().levelStage.chapter;
                d.b.a.a.a_2.a(chapterId, 100, current, d.b.a.a.a_2.c("Classic", chapterId), "");
                AudioToggle.controller.release();
            } else {
                Calendar instance = Calendar.getInstance();
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, giving today's day
                // number to compare with the daily level.
                int today = GameProgress.daysBetween(instance.get(1), instance.get(2), instance.get(5));
                AudioToggle.controller.release();
                if (today == level) {
                    AudioToggle.controller.release();
                } else {
                    AudioToggle.controller.release();
                }
            }
            SoundPlayer.play(SoundPlayer.SoundEvent.win, 1);
            // Computed before the rewards, but used only when neither a hint nor a hammer reward
            // is paid.
            boolean askRating = result.game.getGameScreen().levelStage.shouldAskRating(true);
            int chapterNumber;
            int chapterDone;
            // Times mode takes the gold from the levels table row and replaces level with its
            // goal. The chapter counts as done once goal is at least the chapter's level count, so
            // with 30 levels, goal 30 finishes it and goal 29 does not.
            if (currentMode == GameMode.times) {
                result.rateInfo = GameData.tables.levels.get(level);
                ItemDef timesLevel = result.rateInfo;
                chapterNumber = timesLevel.chapterId;
                result.reward = timesLevel.gold;
                level = timesLevel.goal;
                if (GameData.getLevelCountOf(chapterNumber) > result.rateInfo.goal) {
                    chapterDone = 0;
                } else {
                    chapterDone = 1;
                }
            } else if (currentMode != GameMode.classic) {
                if (currentMode == GameMode.daily) {
                    Calendar instance = Calendar.getInstance();
                    instance.set(GameProgress.getFirstLoginYear(), 0, 1);
                    // Day offset from 1 January of the current year: level 40 lands on 10
                    // February. Calendar field 2 is the zero-based month, so getDailyReward takes
                    // month + 1.
                    instance.add(5, level);
                    int month = instance.get(2);
                    int year = instance.get(1);
                    instance.get(1);
                    int daysInMonth = instance.getActualMaximum(5);
                    int cleared = GameProgress.countClearedDays(year, month, daysInMonth);
                    DailyReward rewards = GameData.getDailyReward(month + 1);
                    // The third tier is rewritten to the month's length, so it pays only when
                    // every day of that month is cleared, e.g. 29 in a leap-year February. This
                    // writes into the object getDailyReward returns. Tiers match an exact count, so
                    // a cleared total that falls between tiers pays nothing.
                    rewards.rewards[2][0] = daysInMonth;
                    int tier = 0;
                    int hintReward;
                    // the tier whose day count matches the cleared days pays out
                    while (true) {
                        int[][] tiers = rewards.rewards;
                        if (tier >= tiers.length) {
                            hintReward = 0;
                            break;
                        }
                        if (tiers[tier][0] != cleared) {
                            tier++;
                            continue;
                        }
                        // Each matching tier makes its own analytics call, but the payout is
                        // always read from column 1 of that tier's row.
                        if (tier != 0) {
                            if (tier != 1) {
                                if (tier == 2) {
                                    AudioToggle.controller.release();
                                }
                            } else {
                                AudioToggle.controller.release();
                            }
                        } else {
                            AudioToggle.controller.release();
                        }
                        // For example, if rewards[1][0] is 15 and 15 days are cleared, the hint
                        // reward is rewards[1][1].
                        hintReward = rewards.rewards[tier][1];
                        break;
                    }
                    result.reward = hintReward;
                    // Repeats the same date and tier lookup to fill the bonus, and the tier analytics
                    // call runs again in this pass.
                    Calendar bonusCalendar = Calendar.getInstance();
                    bonusCalendar.set(GameProgress.getFirstLoginYear(), 0, 1);
                    bonusCalendar.add(5, level);
                    int bonusMonth = bonusCalendar.get(2);
                    int bonusYear = bonusCalendar.get(1);
                    bonusCalendar.get(1);
                    int bonusDaysInMonth = bonusCalendar.getActualMaximum(5);
                    int bonusCleared = GameProgress.countClearedDays(bonusYear, bonusMonth, bonusDaysInMonth);
                    DailyReward bonusRewards = GameData.getDailyReward(bonusMonth + 1);
                    bonusRewards.rewards[2][0] = bonusDaysInMonth;
                    int bonusTier = 0;
                    int bonusReward;
                    while (true) {
                        int[][] tiers = bonusRewards.rewards;
                        if (bonusTier >= tiers.length) {
                            bonusReward = 0;
                            break;
                        }
                        if (tiers[bonusTier][0] != bonusCleared) {
                            bonusTier++;
                            continue;
                        }
                        if (bonusTier != 0) {
                            if (bonusTier != 1) {
                                if (bonusTier == 2) {
                                    AudioToggle.controller.release();
                                }
                            } else {
                                AudioToggle.controller.release();
                            }
                        } else {
                            AudioToggle.controller.release();
                        }
                        // The bonus comes from column 2 of the same matched tier, where the hint
                        // reward used column 1.
                        bonusReward = bonusRewards.rewards[bonusTier][2];
                        break;
                    }
                    result.bonus = bonusReward;
                }
                chapterNumber = 0;
                level = 0;
                chapterDone = 0;
            } else if (result.game.getGameScreen().levelStage.chapter == 0) {
                result.reward = 0;
                chapterDone = level % GameData.getModeSize(currentMode, 0) == 0 ? 1 : 0;
                chapterNumber = 0;
            } else {
                // Classic with a real chapter follows the times path, but uses the classicLevels
                // table and getClassicLevelCount.
                result.levelData = GameData.tables.classicLevels.get(level);
                ClassicLevel classicLevel = result.levelData;
                chapterNumber = classicLevel.chapterId;
                result.reward = classicLevel.reward;
                level = classicLevel.goal;
                if (GameData.getClassicLevelCount(chapterNumber) > result.levelData.goal) {
                    chapterDone = 0;
                } else {
                    chapterDone = 1;
                }
            }
            result.stage = chapterNumber;
            // Mixed classic clears are counted under "MixedclearNumber"; every other case uses the
            // mode's string form followed by "clearNumber".
            if (chapterNumber == 0 && currentMode == GameMode.classic) {
                d.d.a.o.a.r prefs = (d.d.a.o.a.r) GameProgress.preferences;
                int count = prefs.a.getInt("MixedclearNumber", 0) + 1;
                prefs.a();
                prefs.b.putInt("MixedclearNumber", count);
                ((d.d.a.o.a.r) GameProgress.preferences).b();
            } else {
                d.d.a.k prefs = GameProgress.preferences;
                String key = currentMode + "clearNumber";
                String readKey = currentMode + "clearNumber";
                d.d.a.o.a.r androidPrefs = (d.d.a.o.a.r) prefs;
                androidPrefs.b(key, androidPrefs.b(readKey) + 1);
                ((d.d.a.o.a.r) GameProgress.preferences).b();
            }
            // Read back after the increment, so the count includes this clear.
            int clearCount;
            if (chapterNumber == 0 && currentMode == GameMode.classic) {
                clearCount = ((d.d.a.o.a.r) GameProgress.preferences).a.getInt("MixedclearNumber", 0);
            } else {
                clearCount = GameProgress.getClearedCount(currentMode);
            }
            // Milestones: daily every 10 clears up to 100, other modes every 30 up to 300, so 300
            // logs and 330 does not.
            if (currentMode == GameMode.daily) {
                if (clearCount % 10 == 0 && clearCount < 101) {
                    d.b.a.a.a_2.d("", clearCount);
                    AudioToggle.controller.release();
                }
            } else if (clearCount % 30 == 0 && clearCount < 301) {
                if (currentMode == GameMode.times) {
                    d.b.a.a.a_2.d("", clearCount);
                    AudioToggle.controller.release();
                } else if (chapterNumber != 0) {
                    d.b.a.a.a_2.d("", clearCount);
                    AudioToggle.controller.release();
                } else {
                    d.b.a.a.a_2.d("", clearCount);
                    AudioToggle.controller.release();
                }
            }
            // chapterNumber is 0 for daily, for mixed classic and for any table row whose
            // chapterId is 0; every tenth such clear unlocks one more picture.
            if (chapterNumber == 0 && clearCount % 10 == 0) {
                GameProgress.incrementUnlockedPicCount();
                board.header.refreshScore();
            }
            // When a bonus is set (only the daily path sets it here), a positive reward skips the
            // hint screen and is paid as hammers in the else branch instead.
            result.hasBonus = false;
            int reward = result.reward;
            if (reward > 0 && result.bonus == 0) {
                LevelClearedScreen popup = result.levelClearedScreen;
                popup.rewardValue = reward;
                String unit;
                // One hint reads "Hint", and two or more read "Hints".
                if (reward > 1) {
                    unit = "Hints";
                } else {
                    unit = "Hint";
                }
                popup.clearedLabel.a("+" + reward + " " + unit);
                popup.hintLabel.a("Get " + reward + " " + unit + " or double the reward\nafter a short video.");
                result.levelClearedScreen.showWindow(true);
            } else {
                int hammers = result.reward;
                // The reward is added to the stored hammer count before the popup reads it back
                // for its count label.
                if (hammers > 0) {
                    GameProgress.addHammerNumber(hammers);
                    HammerPopup hammerPopup = result.hammerPopup;
                    int count = result.reward;
                    if (count == 1) {
                        hammerPopup.gotLabel.a("Got " + count + " hammer!");
                    } else {
                        hammerPopup.gotLabel.a("Got " + count + " hammers!");
                    }
                    c_2 titleLabel = hammerPopup.gotLabel;
                    titleLabel.g(hammerPopup.panel.l / 2.0F - titleLabel.s() / 2.0F);
                    hammerPopup.countLabel.a(d.b.a.a.a_2.b("").append(GameProgress.getHammerNumber()).toString());
                    // The count background gets 46 extra for a single-digit count and 32 from 10
                    // upward.
                    if (GameProgress.getHammerNumber() < 10) {
                        hammerPopup.countBackground.f(hammerPopup.countLabel.s() + 46.0F);
                    } else {
                        hammerPopup.countBackground.f(hammerPopup.countLabel.s() + 32.0F);
                    }
                    c_2 countLabel = hammerPopup.countLabel;
                    countLabel.g(hammerPopup.countGroup.l / 2.0F - countLabel.s() / 2.0F);
                    b_2 icon = hammerPopup.countBackground;
                    icon.g(hammerPopup.countGroup.l / 2.0F - icon.l / 2.0F);
                    result.hammerPopup.b(true);
                } else if (askRating) {
                    result.game.getGameScreen().levelStage.panel.setRateVisible(true);
                } else if (GameProgress.getVideoType().contains("null")) {
                    if (result.game.getGameScreen().levelStage.roundCount % 2 == 1 && chapterDone == 0 && level >= 4 && AudioToggle.controller.isRewardReady()) {
                        result.levelClearScreen.setShown(true);
                    } else {
                        result.hasBonus = true;
                        result.onModeChange(currentMode);
                    }
                } else if (GameProgress.getVideoType().contains("3hint") && AudioToggle.controller.isRewardReady()) {
                    result.levelClearScreen.setShown(true);
                } else {
                    if (!GameProgress.getVideoType().contains("addTime")) {
                        result.onModeChange(currentMode);
                    } else {
                        result.hasBonus = true;
                        result.onModeChange(currentMode);
                    }
                }
            }
            // Daily never reaches this block because its chapterDone is 0. The cleared flag is
            // kept both in memory and under "clearChapter" + chapter + mode.
            if (chapterDone != 0) {
                DailyTaskState.setValue(6, 999);
                if (currentMode == GameMode.times) {
                    GameProgress.timesChapterCleared[chapterNumber] = true;
                    d.d.a.k prefs = GameProgress.preferences;
                    String key = "clearChapter" + chapterNumber + currentMode;
                    ((d.d.a.o.a.r) prefs).b(key, true);
                } else if (currentMode == GameMode.classic) {
                    GameProgress.classicChapterCleared[chapterNumber] = true;
                    d.d.a.k prefs = GameProgress.preferences;
                    String key = "clearChapter" + chapterNumber + currentMode;
                    ((d.d.a.o.a.r) prefs).b(key, true);
                }
                if (currentMode == GameMode.classic) {
                    // open the neighbouring chapters on the 5-wide chapter map
                    ArrayList list = new ArrayList<>();
                    // directions holds above, right, below and left at indexes 0 to 3, matching
                    // the offsets checked below.
                    boolean[] directions = new boolean[4];
                    // Chapter 0 (mixed) has no chapter card to refresh.
                    if (chapterNumber != 0)
                    result.game.getModeScreen().playStage.updateLevel(chapterNumber, currentMode);
                    int right = chapterNumber + 1;
                    // Rows are five wide and one-based, so a chapter with chapterNumber % 5 == 0
                    // ends its row and gets no right neighbour: chapter 10 opens 15, 9 and 5, but
                    // not 11.
                    if (!GameProgress.isChapterUnlocked(right, currentMode) && GameProgress.isChapterInRange(right, currentMode) && chapterNumber % 5 != 0) {
                        list.add(Integer.valueOf(right));
                        directions[1] = true;
                        GameProgress.unlockChapter(right, currentMode);
                    }
                    int below = chapterNumber + 5;
                    if (!GameProgress.isChapterUnlocked(below, currentMode) && GameProgress.isChapterInRange(below, currentMode)) {
                        list.add(Integer.valueOf(below));
                        directions[2] = true;
                        GameProgress.unlockChapter(below, currentMode);
                    }
                    int left = chapterNumber - 1;
                    // A chapter with chapterNumber % 5 == 1 starts its row and gets no left
                    // neighbour, so chapter 11 does not open 10.
                    if (!GameProgress.isChapterUnlocked(left, currentMode) && GameProgress.isChapterInRange(left, currentMode) && chapterNumber % 5 != 1) {
                        list.add(Integer.valueOf(left));
                        directions[3] = true;
                        GameProgress.unlockChapter(left, currentMode);
                    }
                    int above = chapterNumber - 5;
                    if (!GameProgress.isChapterUnlocked(above, currentMode) && GameProgress.isChapterInRange(above, currentMode)) {
                        list.add(Integer.valueOf(above));
                        directions[0] = true;
                        GameProgress.unlockChapter(above, currentMode);
                    }
                    ModeStage mapScreen = result.game.getModeScreen().playStage;
                    mapScreen.mode = currentMode;
                    // Indexes are zero-based, so chapter 11 is stored as 10. appendIds adds them to
                    // the ones not yet committed. index is still 0 from its declaration at the top.
                    int[] indexes = new int[list.size()];
                    while (true) {
                        if (index >= indexes.length) {
                            break;
                        }
                        indexes[index] = ((Integer) list.get(index)).intValue() - 1;
                        index++;
                    }
                    mapScreen.appendIds(indexes, currentMode);
                    result.game.getModeScreen().playStage.setSelection(chapterNumber, directions);
                    // Classic returns here, so the first-locked-chapter unlock below only runs for
                    // times.
                    return;
                }
                int[] opened = new int[1];
                // find the first chapter not yet opened
                for (; GameProgress.isChapterUnlocked(nextChapter, currentMode); nextChapter++) {}
                // Searching from chapter 1, with chapters 1 to 3 already open, chapter 4 is
                // opened, whichever chapter was just cleared.
                opened[0] = nextChapter;
                GameProgress.unlockChapter(nextChapter, currentMode);
                result.game.getModeScreen().playStage.appendIds(opened, currentMode);
                result.game.getModeScreen().playStage.setSelection(chapterNumber, new boolean[4]);
                // updateLevel is skipped for chapter 0.
                if (chapterNumber != 0) {
                    result.game.getModeScreen().playStage.updateLevel(chapterNumber, currentMode);
                }
            }
        }
    }

    /**
     * Marks daily task 5 for daily and task 4 otherwise. A win runs the grid sequence and then
     * showResult; a loss calls showResult at once.
     */
    public void finishLevel(Boolean win) {
        DesignConstants.debugMode = true;
        app.game2.GameScreen.flagU = win;
        if (mode == GameMode.daily) {
            DailyTaskState.setValue(5, 999);
        } else {
            DailyTaskState.setValue(4, 999);
        }
        if (win) {
            // The cast happens before the division, so this is whole 30-unit bands plus one: an
            // sScreen of 75 gives 2 + 1 = 3 and a duration of "90".
            int speedBand = (int) app.game2.GameScreen.sScreen / 30 + 1;
            String layout = columns + "columns" + words + "words";
            String duration = "" + speedBand * 30;
            AudioToggle.controller.release();
            if (mode == GameMode.classic) {
                // fast wins raise the difficulty, slow wins lower it
                if (speedBand < 3) {
                    GameProgress.fastStreak++;
                    GameProgress.slowStreak = 0;
                    // The fourth fast win in a row raises hardLevel, capped at 5; the third slow
                    // win lowers it, floored at 0.
                    if (GameProgress.fastStreak > 3) {
                        d.d.a.o.a.r prefs = (d.d.a.o.a.r) GameProgress.preferences;
                        int min = Math.min(prefs.a.getInt("hardLevel", 0) + 1, 5);
                        prefs.a();
                        prefs.b.putInt("hardLevel", min);
                        ((d.d.a.o.a.r) GameProgress.preferences).b();
                        GameProgress.fastStreak = 0;
                        GameProgress.steadyStreak = 0;
                    }
                } else if (speedBand > 4) {
                    GameProgress.slowStreak++;
                    GameProgress.fastStreak = 0;
                    if (GameProgress.slowStreak > 2) {
                        d.d.a.o.a.r prefs = (d.d.a.o.a.r) GameProgress.preferences;
                        int max = Math.max(prefs.a.getInt("hardLevel", 0) - 1, 0);
                        prefs.a();
                        prefs.b.putInt("hardLevel", max);
                        ((d.d.a.o.a.r) GameProgress.preferences).b();
                        GameProgress.slowStreak = 0;
                        GameProgress.steadyStreak = 0;
                    }
                } else {
                    // A steady win does not reset the other streaks until the third steady win, so
                    // a fast streak survives up to two steady wins.
                    GameProgress.steadyStreak++;
                    if (GameProgress.steadyStreak > 2) {
                        GameProgress.fastStreak = 0;
                        GameProgress.slowStreak = 0;
                        GameProgress.steadyStreak = 0;
                    }
                }
            }
            // The sequence is a runnable that deactivates the header and acts on each cell not yet
            // correct, then p.d(1.8F), then a runnable that shows the result and clears debugMode.
            m sequence = p.a(p.a(new Runnable() {
                @Override
                public void run() {
                    app.game.stage.LevelScreen current = LevelStage.this.board;
                    current.header.active = false;
                    WordBoardScreen grid = current.board;
                    // Bounds come from the grid's CrosswordBuilder rows and cols, and cells are
                    // indexed [row][column].
                    for (int row = 0; row < ((CrosswordBuilder) grid.level).rows; row++) {
                        for (int column = 0; column < ((CrosswordBuilder) grid.level).cols; column++) {
                            GridCell[][] cells = grid.cells;
                            if (!cells[row][column].correct) {
                                cells[row][column].a(p.b(p.b(p.c(20.0F, 0.15F), p.c(-20.0F, 0.15F)), p.f(0.3F)));
                            }
                        }
                    }
                    grid.g = i_2.disabled;
                    grid.a(p.a(p.d(1.3F), p.c(0.01F, 0.01F, 0.3F), p.f(0.01F)));
                }
            }), p.d(1.8F), p.a(new Runnable() {
                @Override
                public void run() {
                    LevelStage.this.showResult(win);
                    DesignConstants.debugMode = false;
                }
            }));
            d_4.a(sequence);
            return;
        }
        showResult(win);
    }

    /**
     * Resets the per-level state, calls E() on stage and on the previous board, then creates a
     * board for the mode. Only a successful startLevel adds the board to stage and shows the
     * banner; on failure board is still replaced, and the callers exit the level.
     */
    public boolean loadLevel(int level) {
        app.game2.GameScreen.flagU = false;
        disableBlur();
        SoundPlayer.play(SoundPlayer.SoundEvent.levelOpen, 1);
        character.setTimeScale(0.7F);
        character.animationState.a(0, "animation3", false);
        elapsedTime = 0.0F;
        lastCheckTime = 0.0F;
        idleHintShown = false;
        finished = false;
        panel.reset();
        stage.E();
        e_2 previous = board;
        if (previous != null) {
            previous.E();
        }
        GameMode currentMode = mode;
        boolean loaded;
        if (currentMode == GameMode.times) {
            board = new TimesLevelScreen(game);
            loaded = board.startLevel(level, chapter);
        } else if (currentMode == GameMode.classic) {
            board = new ClassicLevelScreen(game);
            loaded = board.startLevel(level, chapter);
        } else {
            board = new DailyLevelScreen(game);
            loaded = board.startLevel(level, 0);
        }
        if (loaded) {
            GameMode loadedMode = mode;
            if (loadedMode == GameMode.times) {
                d.b.a.a.a_2.a(chapter, 100, levelIndex, d.b.a.a.a_2.c("Level", chapter), "");
                AudioToggle.controller.release();
                // The first-start key is chapter * 100 + levelIndex, so chapter 3 level 7 is 307;
                // keys stay unique while levelIndex is below 100.
                if (!GameProgress.isFirstStarted(mode, chapter * 100 + levelIndex)) {
                    d.b.a.a.a_2.a(chapter, 100, levelIndex, d.b.a.a.a_2.c("Level", chapter), "");
                    AudioToggle.controller.release();
                    GameProgress.markFirstStart(mode, chapter * 100 + levelIndex);
                }
            } else if (loadedMode == GameMode.classic) {
                d.b.a.a.a_2.a(chapter, 100, levelIndex, d.b.a.a.a_2.c("Classic", chapter), "");
                AudioToggle.controller.release();
                if (!GameProgress.isFirstStarted(mode, chapter * 100 + levelIndex)) {
                    d.b.a.a.a_2.a(chapter, 100, levelIndex, d.b.a.a.a_2.c("Classic", chapter), "");
                    AudioToggle.controller.release();
                    GameProgress.markFirstStart(mode, chapter * 100 + levelIndex);
                }
                String layout = columns + "columns" + words + "words";
                AudioToggle.controller.release();
            }
            stage.b(board);
            // A loaded board shows the banner (GameScene.showBanner).
            showBanner();
        }
        return loaded;
    }

    @Override
    public void r() {
        super.r();
    }

    /**
     * effectsLayer exists only above version 15, so on older versions this does nothing.
     */
    public void disableBlur() {
        BlurGroup layer = effectsLayer;
        if (layer != null) {
            layer.blurEnabled = false;
        }
    }

    /**
     * Finishes a load that nextLevel left pending for an interstitial. The flag is cleared even
     * when the load fails, so each pending load runs at most once.
     */
    public void loadPendingLevel() {
        if (AudioToggle.pendingLevel) {
            if (!loadLevel(levelIndex)) {
                game.getGameScreen().exitLevel();
            }
            AudioToggle.pendingLevel = false;
        }
    }

    /**
     * After updateCells, changeRows and changeCols are read as pairs by the same index, so
     * changeCols must be at least as long as changeRows; each listed cell is undimmed.
     */
    public void cancelHint() {
        app.game.stage.LevelScreen current = board;
        if (current != null) {
            current.header.scorePanel.refreshScore();
            WordBoardScreen grid = current.board;
            grid.updateCells();
            int[] rows = grid.changeRows;
            int[] hintColumns = grid.changeCols;
            d.b.a.a.a_2.b("outHintTargrt [").append(Arrays.toString(rows)).append("] [").append(Arrays.toString(hintColumns))
                    .append("] ").toString();
            int length = rows.length;
            for (int i = 0; i < length; i++) {
                grid.cells[rows[i]][hintColumns[i]].setDimmed(false);
            }
            // The score panel lock is released after the cells are restored, and the cursor's h is
            // cleared.
            grid.game.getGameScreen().levelStage.board.header.scorePanel.isLocked = false;
            grid.cursor.h = false;
        }
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * Runs every frame: it advances the level timers, ticks the clock once per collected second
     * and checks for the idle tip.
     */
    @Override
    public void b(float delta) {
        super.b(delta);
        elapsedTime += delta;
        levelTime += delta;
        // The clock pauses while the tutorial overlay is active, but elapsedTime keeps growing.
        if (timing && !TutorialOverlay.isActive()) {
            secondTimer += delta;
            float accumulated = secondTimer;
            // At most one tick per frame: a delta of 2.5 leaves 1.5, which ticks again on the next
            // frame.
            if (accumulated >= 1.0F) {
                secondTimer = accumulated - 1.0F;
                Header timerBar = board.header;
                // Borrowing a minute: 1:00 becomes 0:60 here and then 0:59 after the decrement
                // below.
                if (timerBar.seconds == 0) {
                    int minutes = timerBar.minutes;
                    if (minutes != 0) {
                        timerBar.seconds = 60;
                        timerBar.minutes = minutes - 1;
                    }
                }
                // Checked before the decrement, so the first warning tick is the one that goes
                // from 0:16 to 0:15, and every later tick warns and plays the time sound.
                if (timerBar.seconds <= 16 && timerBar.minutes == 0) {
                    b_2 clock = timerBar.clockIcon;
                    d.d.a.q.a_2 warning = new d.d.a.q.a_2(-263302657);
                    clock.s.b(warning);
                    b_2 timeLabel = timerBar.timeLabel;
                    d.d.a.q.a_2 labelWarning = new d.d.a.q.a_2(-263302657);
                    timeLabel.s.b(labelWarning);
                    SoundPlayer.play(SoundPlayer.SoundEvent.time, 1);
                }
                int seconds = timerBar.seconds;
                if (seconds != 0) {
                    timerBar.seconds = seconds - 1;
                    // Hitting 0:00 ends the level as a loss and only then stops the clock.
                    if (timerBar.seconds == 0 && timerBar.minutes == 0) {
                        com.app.game.level.LevelScreen scene = timerBar.game.getGameScreen();
                        Boolean lost = false;
                        scene.levelStage.finishLevel(lost);
                        timerBar.game.getGameScreen().levelStage.stopTimer();
                    }
                    timerBar.updateTimeText();
                    timerBar.timeLabel.a(timerBar.timeText);
                }
            }
        }
        if (!AudioToggle.controller.isBannerVisible()) {
            board.sidePanel.h = false;
        } else {
            board.sidePanel.h = true;
        }
        // after 20 idle seconds point the player at the hint button once
        if (elapsedTime - lastCheckTime >= 20.0F && !idleHintShown) {
            app.game.stage.LevelScreen current = board;
            boolean hintActive = current.board.hintActive;
            if (!hintActive) {
                if (!panel.paused && !hintActive) {
                    current.header.scorePanel.skeleton.animationState.a(0, "tips", false);
                }
                idleHintShown = true;
            }
        }
    }

    /**
     * Classic mode only, and only while "isRated" is false. After a win it asks at levels 7, 14
     * and 21; otherwise it asks at level 30. Each level asks only while isRateShown is false for
     * it.
     */
    public boolean shouldAskRating(boolean afterWin) {
        if (mode == GameMode.classic && !((d.d.a.o.a.r) GameProgress.preferences).a.getBoolean("isRated", false)) {
            if (afterWin) {
                int level = levelIndex;
                if ((level == 7 || level == 14 || level == 21) && !GameProgress.isRateShown(levelIndex)) {
                    return true;
                }
            }
            if (!afterWin) {
                int level = levelIndex;
                if (level == 30 && !GameProgress.isRateShown(level)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void a() {
        app.ui.scene.LevelPanels resultPanel = panel;
        if (resultPanel != null) {
            resultPanel.E();
        }
        // effectsLayer is null on versions up to 15, so the buffers and shaders are released only
        // when it exists, and super.a() runs last.
        BlurGroup layer = effectsLayer;
        if (layer != null) {
            layer.horizontalBuffer.a();
            layer.verticalBuffer.a();
            layer.horizontalShader.a();
            layer.verticalShader.a();
        }
        super.a();
    }

    /**
     * Reuses the board's footer for the text; the background is widened to the label plus 88 and
     * then recoloured with color on every call.
     */
    public void showMessage(String text, int type, d.d.a.q.a_2 color) {
        app.game.stage.LevelScreen current = board;
        b_2 bannerActor = current.footer;
        bannerActor.h = true;
        bannerActor.g(current.footerX);
        Footer banner = current.footer;
        banner.label.a(text);
        banner.background.f(banner.label.s() + 88.0F);
        b_2 background = banner.background;
        background.g(banner.l / 2.0F - background.l / 2.0F);
        banner.label.g(banner.background.j_2 + 44.0F);
        Footer shown = current.footer;
        shown.h = true;
        shown.background.s.b(color);
    }

    public void idle() {}
}
