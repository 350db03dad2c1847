package game.play;

import core.gfx.scene.tools.Platform;
import d.d.a.Preferences;
import d.d.a.o.a.AndroidPreferences;
import d.d.a.q.Color;
import d.d.a.q.r.NinePatch;
import d.d.a.t.a.Actor;
import d.d.a.t.a.Group;
import d.d.a.t.a.Touchable;
import d.d.a.t.a.j.SequenceAction;
import d.d.a.t.a.k.Image;
import d.d.a.t.a.k.Label;
import d.d.a.u.Timer;
import app.graphics.layout.Viewport;
import d.figure.Character;
import app.dialog.GameScene;
import app.crossword.GameData;
import app.crossword.CrosswordBuilder;
import game.data.table.ClassicLevel;
import game.data.table.DailyReward;
import d.puzzle.app.data.model.TimesLevel;
import d.puzzle.app.input.lock.InputLock;
import com.app.game.support.AudioToggle;
import com.app.game.support.EventLogger;
import d.puzzle.app.service.RewardTracker;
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
import d.text.format.util.Texts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Play screen for all three modes. It holds the current board, the result panel and the mascot,
 * runs the countdown and idle hint each frame, and turns wins and losses into rewards, counters
 * and chapter unlocks.
 */
public class GameScreen extends GameScene {
    public String title;
    public int roundCount;
    public float secondTimer;
    public app.game.stage.LevelScreen board;
    public String pendingText;
    public boolean timing;
    public int chapter = 1;
    public int columns = 0;
    public GameMode mode = GameMode.times;
    public boolean finished = false;
    public int levelIndex = 1;
    public int words = 0;
    public Group stage = new Group();
    public app.ui.scene.GameScreen panel = new app.ui.scene.GameScreen(game, this);
    public float elapsedTime = 0.0F;
    public float lastCheckTime = 0.0F;
    public float levelTime = 0.0F;
    public Image background2 = new Image(new NinePatch(GameAssets.uiAtlas.a("beijingtu"), 1, 1, 1, 1));
    public BlankPanel hintBar;
    public BlurGroup effectsLayer;
    public Character character;
    public boolean idleHintShown;

    public GameScreen(app.game2.GameScreen wordGame, Viewport viewport, d.d.a.q.r.a_2 batch) {
        super(wordGame, viewport, batch);
        background2.d(game.getWidth(), game.getHeight());
        background2.s.b(Color.f);
        // The full-screen overlay starts hidden and ignores touches.
        background2.h = false;
        background2.g = Touchable.disabled;
        new EffectHost(game);
        hintBar = new BlankPanel(game);
        hintBar.h(game.getHeight());
        hintBar.h = false;
        // versions up to 15 get no blur layer
        if (Platform.instance.getVersion() <= 15) {
            root.b(stage);
        } else {
            // Blur buffers match the screen size in whole pixels.
            effectsLayer = new BlurGroup((int) game.getWidth(), (int) game.getHeight());
            effectsLayer.b(stage);
            root.b(effectsLayer);
        }
        // Children are added in this order: the play stage (or its blur layer), the overlay, the
        // result panel, the hint bar, and the mascot last. This order sets their stacking.
        root.b(background2);
        root.b(panel);
        root.b(hintBar);
        character = new Character(GameData.mascotSkeleton, GameData.mascotAtlas);
        root.b(character);
        character.b(game.getWidth() / 2.0F, game.getHeight() / 2.0F);
        idleHintShown = false;
    }

    public void nextLevel() {
        // Input stays locked from here until the 0.8 s task runs, covering the mascot animation
        // and the ad at 0.56 s.
        InputLock.locked = true;
        character.i(0.625F);
        character.state.setAnimation(0, "animation", false);
        roundCount++;
        levelIndex++;
        HashMap<Integer, TimesLevel> levels = GameData.chapterLevels(chapter);
        int levelCount;
        if (levels == null) {
            levelCount = 30;
        } else {
            levelCount = levels.size();
        }
        // Only numbered chapters are clamped to their last level; chapter 0 keeps counting up.
        // With no level table the limit is 30.
        if (levelIndex >= levelCount && chapter != 0) {
            levelIndex = levelCount;
        }
        levelTime = 0.0F;
        // The ad check is taken now, at call time. The 0.8 s task uses this snapshot, so an
        // interstitial that becomes ready in between does not stop the direct load there.
        boolean adReady = AudioToggle.controller.isBannerReady();
        Timer.b().a(new Timer.Task() {
            @Override
            public void run() {
                if (AudioToggle.controller.isBannerReady()) {
                    AudioToggle.controller.showBanner();
                }
                // Set whether or not an ad was shown; loadPendingLevel reads and clears this flag.
                AudioToggle.pendingLevel = true;
            }
        }, 0.56F, 0.0F, 0);
        Timer.b().a(new Timer.Task() {
            @Override
            public void run() {
                InputLock.locked = false;
                // with an ad shown the next level is loaded once it closes
                if (!adReady) {
                    GameScreen screen = GameScreen.this;
                    // A false return from loadLevel leaves the play scene instead of showing an
                    // empty board.
                    if (!screen.loadLevel(screen.levelIndex)) {
                        GameScreen.this.game.playScene().exit();
                    }
                }
            }
        }, 0.8F, 0.0F, 0);
    }

    /**
     * Either part may be absent, e.g. before the first level loads; each is refreshed only if
     * present.
     */
    public void refreshCounters() {
        app.game.stage.LevelScreen current = board;
        if (current != null) {
            current.timerBar.clockButton.refresh();
        }
        app.ui.scene.GameScreen resultPanel = panel;
        if (resultPanel != null) {
            resultPanel.hintCounter.refresh();
        }
    }

    public void stopTimer() {
        Platform.instance.log("istime", "stop");
        timing = false;
    }

    public void showResult(Boolean win) {
        app.ui.scene.GameScreen result = panel;
        // Unboxing here means a null win throws.
        boolean won = win;
        int nextChapter = 1;
        int level;
        if (won) {
            // On a loss, level is 1 and only the lose popup is shown, so the reward tables below
            // are read only for wins.
            level = board.levelNumber();
        } else {
            level = 1;
        }
        GameMode currentMode = mode;
        result.mode = currentMode;
        result.level = level;
        win.booleanValue();
        result.shown = true;
        int index = 0;
        result.reward = 0;
        if (!win) {
            result.losePopup.show(true);
        } else {
            if (currentMode == GameMode.times) {
                if (result.game.playScene().screen.isFinished()) {
                    int current = result.game.playScene().screen.levelIndex;
                    int chapterId = result.game.playScene().screen.chapter;
                    Texts.build(chapterId, 100, current, Texts.join("Level", chapterId), "");
                    AudioToggle.controller.release();
                } else {
                    int current = result.game.playScene().screen.levelIndex;
                    int chapterId = result.game.playScene().screen.chapter;
                    Texts.build(chapterId, 100, current, Texts.join("Level", chapterId), "");
                    AudioToggle.controller.release();
                }
            } else if (currentMode == GameMode.classic) {
                int current = result.game.playScene().screen.levelIndex;
                int chapterId = result.game.playScene().screen.chapter;
                Texts.build(chapterId, 100, current, Texts.join("Classic", chapterId), "");
                AudioToggle.controller.release();
            } else {
                Calendar instance = Calendar.getInstance();
                int today = GameProgress.dayIndex(instance.get(1), instance.get(2), instance.get(5));
                AudioToggle.controller.release();
                if (today == level) {
                    AudioToggle.controller.release();
                } else {
                    AudioToggle.controller.release();
                }
            }
            EventLogger.record(EventLogger.Event.win, 1);
            boolean askRating = result.game.playScene().screen.shouldAskRating(true);
            int chapterNumber;
            int chapterDone;
            if (currentMode == GameMode.times) {
                // The board's level number is a key into the times table; from here on, level
                // holds that entry's own number. A number at or past its chapter's end completes
                // the chapter.
                result.timesLevel = GameData.tables.timesLevels.get(level);
                TimesLevel timesLevel = result.timesLevel;
                chapterNumber = timesLevel.chapter;
                result.reward = timesLevel.reward;
                level = timesLevel.number;
                if (GameData.timesChapterEnd(chapterNumber) > result.timesLevel.number) {
                    chapterDone = 0;
                } else {
                    chapterDone = 1;
                }
            } else if (currentMode != GameMode.classic) {
                if (currentMode == GameMode.daily) {
                    Calendar instance = Calendar.getInstance();
                    instance.set(GameProgress.currentYear(), 0, 1);
                    // Day offset from 1 January of the current year: level 40 lands on 10
                    // February. Calendar field 2 is the zero-based month, so monthRewards takes
                    // month + 1.
                    instance.add(5, level);
                    int month = instance.get(2);
                    int year = instance.get(1);
                    instance.get(1);
                    int daysInMonth = instance.getActualMaximum(5);
                    int cleared = GameProgress.daysCleared(year, month, daysInMonth);
                    DailyReward rewards = GameData.monthRewards(month + 1);
                    // The third tier is rewritten to the month's length, so it pays only when
                    // every day of that month is cleared, e.g. 29 in a leap-year February. This
                    // writes into the object monthRewards returns. Tiers match an exact count, so
                    // a cleared total that falls between tiers pays nothing.
                    rewards.tiers[2][0] = daysInMonth;
                    int tier = 0;
                    int hintReward;
                    // the tier whose day count matches the cleared days pays out
                    while (true) {
                        int[][] tiers = rewards.tiers;
                        if (tier >= tiers.length) {
                            hintReward = 0;
                            break;
                        }
                        if (tiers[tier][0] != cleared) {
                            tier++;
                            continue;
                        }
                        if (tier != 0) {
                            if (tier != 1) {
                                if (tier == 2) {
                                    RewardTracker.thirdTier();
                                }
                            } else {
                                RewardTracker.secondTier();
                            }
                        } else {
                            RewardTracker.firstTier();
                        }
                        // Column 1 of the matched tier is the hint reward; column 2, read in the
                        // second pass below, is the bonus.
                        hintReward = rewards.tiers[tier][1];
                        break;
                    }
                    result.reward = hintReward;
                    // Repeats the same date and tier lookup to fill the bonus, and RewardTracker
                    // is called again in this pass.
                    Calendar bonusCalendar = Calendar.getInstance();
                    bonusCalendar.set(GameProgress.currentYear(), 0, 1);
                    bonusCalendar.add(5, level);
                    int bonusMonth = bonusCalendar.get(2);
                    int bonusYear = bonusCalendar.get(1);
                    bonusCalendar.get(1);
                    int bonusDaysInMonth = bonusCalendar.getActualMaximum(5);
                    int bonusCleared = GameProgress.daysCleared(bonusYear, bonusMonth, bonusDaysInMonth);
                    DailyReward bonusRewards = GameData.monthRewards(bonusMonth + 1);
                    bonusRewards.tiers[2][0] = bonusDaysInMonth;
                    int bonusTier = 0;
                    int bonusReward;
                    while (true) {
                        int[][] tiers = bonusRewards.tiers;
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
                                    RewardTracker.thirdTier();
                                }
                            } else {
                                RewardTracker.secondTier();
                            }
                        } else {
                            RewardTracker.firstTier();
                        }
                        bonusReward = bonusRewards.tiers[bonusTier][2];
                        break;
                    }
                    result.bonus = bonusReward;
                }
                // Daily results carry no chapter and chapterDone is 0, so the chapter-clear block
                // below never runs for daily.
                chapterNumber = 0;
                level = 0;
                chapterDone = 0;
            } else if (result.game.playScene().screen.chapter == 0) {
                result.reward = 0;
                // Chapter 0 has no table. The chapter counts as done on every multiple of the
                // chapter size, e.g. levels 10, 20, 30 for a size of 10.
                chapterDone = level % GameData.chapterSize(currentMode, 0) == 0 ? 1 : 0;
                chapterNumber = 0;
            } else {
                result.classicLevel = GameData.tables.classicLevels.get(level);
                ClassicLevel classicLevel = result.classicLevel;
                chapterNumber = classicLevel.chapter;
                result.reward = classicLevel.reward;
                level = classicLevel.number;
                if (GameData.classicChapterEnd(chapterNumber) > result.classicLevel.number) {
                    chapterDone = 0;
                } else {
                    chapterDone = 1;
                }
            }
            result.chapter = chapterNumber;
            if (chapterNumber == 0 && currentMode == GameMode.classic) {
                // Chapter 0 of classic keeps its own clear counter. Every other case uses the
                // mode's string form followed by clearNumber.
                AndroidPreferences prefs = (AndroidPreferences) GameProgress.prefs;
                int count = prefs.a.getInt("MixedclearNumber", 0) + 1;
                prefs.a();
                prefs.b.putInt("MixedclearNumber", count);
                ((AndroidPreferences) GameProgress.prefs).b();
            } else {
                Preferences prefs = GameProgress.prefs;
                String key = currentMode + "clearNumber";
                String readKey = currentMode + "clearNumber";
                AndroidPreferences androidPrefs = (AndroidPreferences) prefs;
                androidPrefs.b(key, androidPrefs.b(readKey) + 1);
                ((AndroidPreferences) GameProgress.prefs).b();
            }
            int clearCount;
            if (chapterNumber == 0 && currentMode == GameMode.classic) {
                clearCount = ((AndroidPreferences) GameProgress.prefs).a.getInt("MixedclearNumber", 0);
            } else {
                clearCount = GameProgress.clearCount(currentMode);
            }
            // Milestone events fire every 10 daily clears up to 100, and every 30 other clears up
            // to 300.
            if (currentMode == GameMode.daily) {
                if (clearCount % 10 == 0 && clearCount < 101) {
                    Texts.withCount("", clearCount);
                    AudioToggle.controller.release();
                }
            } else if (clearCount % 30 == 0 && clearCount < 301) {
                if (currentMode == GameMode.times) {
                    Texts.withCount("", clearCount);
                    AudioToggle.controller.release();
                } else if (chapterNumber != 0) {
                    Texts.withCount("", clearCount);
                    AudioToggle.controller.release();
                } else {
                    Texts.withCount("", clearCount);
                    AudioToggle.controller.release();
                }
            }
            // Daily always has chapter 0 here, so daily wins also grant a milestone on every tenth
            // clear.
            if (chapterNumber == 0 && clearCount % 10 == 0) {
                GameProgress.grantMilestone();
                app.game2.GameScreen.current.screen.panel.updateHints();
            }
            result.extraTime = false;
            int reward = result.reward;
            // A positive reward with no daily bonus goes to the hint popup. With a bonus set, the
            // same reward is granted as hammers in the branch below.
            if (reward > 0 && result.bonus == 0) {
                LevelClearedScreen popup = result.hintPopup;
                popup.hints = reward;
                popup.title.content.E();
                String unit;
                if (reward > 1) {
                    unit = "Hints";
                } else {
                    unit = "Hint";
                }
                popup.title.setText("+" + reward + " " + unit);
                popup.message.setText("Get " + reward + " " + unit + " or double the reward\nafter a short video.");
                result.hintPopup.show(true);
            } else {
                int hammers = result.reward;
                if (hammers > 0) {
                    GameProgress.addHammers(hammers);
                    HammerPopup hammerPopup = result.hammerPopup;
                    int count = result.reward;
                    if (count == 1) {
                        hammerPopup.titleLabel.a("Got " + count + " hammer!");
                    } else {
                        hammerPopup.titleLabel.a("Got " + count + " hammers!");
                    }
                    Label titleLabel = hammerPopup.titleLabel;
                    titleLabel.g(hammerPopup.background.l / 2.0F - titleLabel.s() / 2.0F);
                    hammerPopup.countLabel.a(Texts.builder("").append(GameProgress.hammerCount()).toString());
                    // Below 10 hammers the count is one digit, so the icon sits 46 past the label
                    // instead of 32.
                    if (GameProgress.hammerCount() < 10) {
                        hammerPopup.icon.f(hammerPopup.countLabel.s() + 46.0F);
                    } else {
                        hammerPopup.icon.f(hammerPopup.countLabel.s() + 32.0F);
                    }
                    Label countLabel = hammerPopup.countLabel;
                    countLabel.g(hammerPopup.countBox.l / 2.0F - countLabel.s() / 2.0F);
                    Actor icon = hammerPopup.icon;
                    icon.g(hammerPopup.countBox.l / 2.0F - icon.l / 2.0F);
                    result.hammerPopup.show(true);
                } else if (askRating) {
                    result.game.playScene().screen.panel.show(true);
                } else if (GameProgress.variant().contains("null")) {
                    // Hints are offered only on odd rounds, outside a chapter's last level, from
                    // level 4 on, and only with a rewarded video ready.
                    if (result.game.playScene().screen.roundCount % 2 == 1 && chapterDone == 0 && level >= 4 && AudioToggle.controller.isRewardReady()) {
                        result.offerHints();
                    } else {
                        result.extraTime = true;
                        result.showNext(currentMode);
                    }
                } else if (GameProgress.variant().contains("3hint") && AudioToggle.controller.isRewardReady()) {
                    result.offerHints();
                } else {
                    if (!GameProgress.variant().contains("addTime")) {
                        result.showNext(currentMode);
                        // Returning here also skips the chapter-clear block below.
                        return;
                    }
                    result.extraTime = true;
                    result.showNext(currentMode);
                }
            }
            if (chapterDone != 0) {
                DailyTaskState.set(6, 999);
                if (currentMode == GameMode.times) {
                    GameProgress.timesChapters[chapterNumber] = true;
                    Preferences prefs = GameProgress.prefs;
                    String key = "clearChapter" + chapterNumber + currentMode;
                    ((AndroidPreferences) prefs).b(key, true);
                } else if (currentMode == GameMode.classic) {
                    GameProgress.classicChapters[chapterNumber] = true;
                    Preferences prefs = GameProgress.prefs;
                    String key = "clearChapter" + chapterNumber + currentMode;
                    ((AndroidPreferences) prefs).b(key, true);
                }
                if (currentMode == GameMode.classic) {
                    // open the neighbouring chapters on the 5-wide chapter map
                    ArrayList list = new ArrayList<>();
                    boolean[] directions = new boolean[4];
                    result.game.mapScene().screen.clearChapter(chapterNumber, currentMode);
                    // Chapters are numbered from 1 in rows of 5. For chapter 10: right (11) is
                    // skipped because 10 % 5 == 0 ends a row, below is 15, left is 9, above is 5.
                    // Direction slots are 0 above, 1 right, 2 below, 3 left.
                    int right = chapterNumber + 1;
                    if (!GameProgress.isOpened(right, currentMode) && GameProgress.exists(right, currentMode) && chapterNumber % 5 != 0) {
                        list.add(Integer.valueOf(right));
                        directions[1] = true;
                        GameProgress.open(right, currentMode);
                    }
                    int below = chapterNumber + 5;
                    if (!GameProgress.isOpened(below, currentMode) && GameProgress.exists(below, currentMode)) {
                        list.add(Integer.valueOf(below));
                        directions[2] = true;
                        GameProgress.open(below, currentMode);
                    }
                    int left = chapterNumber - 1;
                    if (!GameProgress.isOpened(left, currentMode) && GameProgress.exists(left, currentMode) && chapterNumber % 5 != 1) {
                        list.add(Integer.valueOf(left));
                        directions[3] = true;
                        GameProgress.open(left, currentMode);
                    }
                    int above = chapterNumber - 5;
                    if (!GameProgress.isOpened(above, currentMode) && GameProgress.exists(above, currentMode)) {
                        list.add(Integer.valueOf(above));
                        directions[0] = true;
                        GameProgress.open(above, currentMode);
                    }
                    MapScreen mapScreen = result.game.mapScene().screen;
                    mapScreen.mode = currentMode;
                    for (int i = 0; i < list.size(); i++) {
                        ((ArrayList) mapScreen.newChapters).add(list.get(i));
                    }
                    // Indexes are zero-based, so chapter 11 is stored as 10. The array is rebuilt
                    // from the whole list, including earlier entries. index is still 0 from its
                    // declaration at the top.
                    mapScreen.newChapterIndexes = new int[mapScreen.newChapters.size()];
                    while (true) {
                        int[] indexes = mapScreen.newChapterIndexes;
                        if (index >= indexes.length) {
                            break;
                        }
                        indexes[index] = mapScreen.newChapters.get(index).intValue() - 1;
                        index++;
                    }
                    result.game.mapScene().screen.playUnlock(chapterNumber, directions);
                    return;
                }
                int[] opened = new int[1];
                // find the first chapter not yet opened
                for (; GameProgress.isOpened(nextChapter, currentMode); nextChapter++) {}
                opened[0] = nextChapter;
                GameProgress.open(nextChapter, currentMode);
                result.game.mapScene().screen.unlockChapters(opened, currentMode);
                result.game.mapScene().screen.playUnlock(chapterNumber, new boolean[4]);
                // clearChapter is skipped for chapter 0.
                if (chapterNumber != 0) {
                    result.game.mapScene().screen.clearChapter(chapterNumber, currentMode);
                }
            }
        }
    }

    public void finishLevel(Boolean win) {
        // On a loss, showResult runs at once and this method leaves input locked. On a win, the
        // lock is released only after the result is shown.
        InputLock.locked = true;
        app.game2.GameScreen.lastWin = win;
        if (mode == GameMode.daily) {
            DailyTaskState.set(5, 999);
        } else {
            DailyTaskState.set(4, 999);
        }
        if (win) {
            // The cast applies before the division: 45 s gives band 2, 120 s gives band 5. Bands 1
            // and 2 (under 60 s) count as fast, band 5 and up (120 s or more) as slow.
            int speedBand = (int) app.game2.GameScreen.playTime / 30 + 1;
            String layout = columns + "columns" + words + "words";
            String duration = "" + speedBand * 30;
            AudioToggle.controller.release();
            if (mode == GameMode.classic) {
                // fast wins raise the difficulty, slow wins lower it
                if (speedBand < 3) {
                    GameProgress.fastStreak++;
                    GameProgress.slowStreak = 0;
                    // Four fast wins in a row raise hardLevel by one, capped at 5.
                    if (GameProgress.fastStreak > 3) {
                        AndroidPreferences prefs = (AndroidPreferences) GameProgress.prefs;
                        int min = Math.min(prefs.a.getInt("hardLevel", 0) + 1, 5);
                        prefs.a();
                        prefs.b.putInt("hardLevel", min);
                        ((AndroidPreferences) GameProgress.prefs).b();
                        GameProgress.fastStreak = 0;
                        GameProgress.steadyStreak = 0;
                    }
                } else if (speedBand > 4) {
                    GameProgress.slowStreak++;
                    GameProgress.fastStreak = 0;
                    // Three slow wins in a row lower hardLevel by one, floored at 0.
                    if (GameProgress.slowStreak > 2) {
                        AndroidPreferences prefs = (AndroidPreferences) GameProgress.prefs;
                        int max = Math.max(prefs.a.getInt("hardLevel", 0) - 1, 0);
                        prefs.a();
                        prefs.b.putInt("hardLevel", max);
                        ((AndroidPreferences) GameProgress.prefs).b();
                        GameProgress.slowStreak = 0;
                        GameProgress.steadyStreak = 0;
                    }
                } else {
                    GameProgress.steadyStreak++;
                    // Three medium wins in a row reset all streaks; a single medium win leaves the
                    // fast and slow streaks as they are.
                    if (GameProgress.steadyStreak > 2) {
                        GameProgress.fastStreak = 0;
                        GameProgress.slowStreak = 0;
                        GameProgress.steadyStreak = 0;
                    }
                }
            }
            // Unfound cells wobble and fade, the grid shrinks after a further 1.3 s, and the
            // result appears 1.8 s after the first step.
            SequenceAction sequence = Platform.sequence(Platform.run(new Runnable() {
                @Override
                public void run() {
                    app.game.stage.LevelScreen current = GameScreen.this.board;
                    current.timerBar.running = false;
                    WordBoardScreen grid = current.grid;
                    for (int row = 0; row < ((CrosswordBuilder) grid.shape).rows; row++) {
                        for (int column = 0; column < ((CrosswordBuilder) grid.shape).columns; column++) {
                            GridCell[][] cells = grid.cells;
                            if (!cells[row][column].found) {
                                cells[row][column].a(Platform.sequence(Platform.parallel(Platform.rotateBy(20.0F, 0.15F), Platform.rotateBy(-20.0F, 0.15F)), Platform.fadeOut(0.3F)));
                            }
                        }
                    }
                    grid.setState(1);
                    grid.a(Platform.sequence(Platform.delay(1.3F), Platform.scaleTo(0.01F, 0.01F, 0.3F), Platform.fadeOut(0.01F)));
                }
            }), Platform.delay(1.8F), Platform.run(new Runnable() {
                @Override
                public void run() {
                    GameScreen.this.showResult(win);
                    InputLock.locked = false;
                }
            }));
            root.a(sequence);
            return;
        }
        showResult(win);
    }

    public boolean loadLevel(int level) {
        app.game2.GameScreen.lastWin = false;
        disableBlur();
        EventLogger.record(EventLogger.Event.levelOpen, 1);
        character.i(0.7F);
        character.state.setAnimation(0, "animation3", false);
        // Resetting both clocks restarts the 20 s idle-hint window for the new level.
        elapsedTime = 0.0F;
        lastCheckTime = 0.0F;
        idleHintShown = false;
        finished = false;
        panel.reset();
        // The stage and the previous board are cleared before the new board is built. After a
        // failed load nothing is shown, though board still refers to the new, unloaded board.
        stage.E();
        Group previous = board;
        if (previous != null) {
            previous.E();
        }
        GameMode currentMode = mode;
        boolean loaded;
        if (currentMode == GameMode.times) {
            board = new TimesLevelScreen(game);
            loaded = board.load(level, chapter);
        } else if (currentMode == GameMode.classic) {
            board = new ClassicLevelScreen(game);
            loaded = board.load(level, chapter);
        } else {
            board = new DailyLevelScreen(game);
            // Daily boards always load with chapter 0.
            loaded = board.load(level, 0);
        }
        if (loaded) {
            GameMode loadedMode = mode;
            if (loadedMode == GameMode.times) {
                Texts.build(chapter, 100, levelIndex, Texts.join("Level", chapter), "");
                AudioToggle.controller.release();
                // Start keys pack chapter and level as chapter * 100 + level, e.g. chapter 3 level
                // 7 is 307. Keys stay distinct only while levelIndex is below 100.
                if (!GameProgress.isStarted(mode, chapter * 100 + levelIndex)) {
                    Texts.build(chapter, 100, levelIndex, Texts.join("Level", chapter), "");
                    AudioToggle.controller.release();
                    GameProgress.markStarted(mode, chapter * 100 + levelIndex);
                }
            } else if (loadedMode == GameMode.classic) {
                Texts.build(chapter, 100, levelIndex, Texts.join("Classic", chapter), "");
                AudioToggle.controller.release();
                if (!GameProgress.isStarted(mode, chapter * 100 + levelIndex)) {
                    Texts.build(chapter, 100, levelIndex, Texts.join("Classic", chapter), "");
                    AudioToggle.controller.release();
                    GameProgress.markStarted(mode, chapter * 100 + levelIndex);
                }
                String layout = columns + "columns" + words + "words";
                AudioToggle.controller.release();
            }
            stage.b(board);
        }
        return loaded;
    }

    @Override
    public void r() {
        super.r();
    }

    public void disableBlur() {
        BlurGroup layer = effectsLayer;
        if (layer != null) {
            layer.enabled = false;
        }
    }

    public void loadPendingLevel() {
        // Runs the deferred load set up by nextLevel. The flag is cleared even when the load fails
        // and the scene exits.
        if (AudioToggle.pendingLevel) {
            if (!loadLevel(levelIndex)) {
                game.playScene().exit();
            }
            AudioToggle.pendingLevel = false;
        }
    }

    public void cancelHint() {
        app.game.stage.LevelScreen current = board;
        if (current != null) {
            current.hintButton.refresh();
            WordBoardScreen grid = current.grid;
            grid.restoreSelection(grid.selectedRow, grid.selectedColumn);
            int[] rows = grid.hintRows;
            int[] hintColumns = grid.hintColumns;
            Texts.builder("outHintTargrt [").append(Arrays.toString(rows)).append("] [").append(Arrays.toString(hintColumns))
                    .append("] ").toString();
            // hintRows and hintColumns are parallel, with entry i naming the cell at rows[i],
            // hintColumns[i]. The loop assumes hintColumns is at least as long as rows.
            int length = rows.length;
            for (int i = 0; i < length; i++) {
                grid.cells[rows[i]][hintColumns[i]].setHinted(false);
            }
            grid.game.playScene().screen.board.timerBar.clockButton.active = false;
            grid.hintMarker.h = false;
        }
    }

    public boolean isFinished() {
        return finished;
    }

    @Override
    public void b(float delta) {
        super.b(delta);
        elapsedTime += delta;
        levelTime += delta;
        // The countdown pauses while the tutorial overlay is up; elapsedTime and levelTime keep
        // running.
        if (timing && !TutorialOverlay.isShowing()) {
            secondTimer += delta;
            float accumulated = secondTimer;
            if (accumulated >= 1.0F) {
                // The remainder is carried so ticks keep a one-second pace, e.g. 1.02 leaves 0.02.
                secondTimer = accumulated - 1.0F;
                Header timerBar = board.timerBar;
                if (timerBar.seconds == 0) {
                    int minutes = timerBar.minutes;
                    if (minutes != 0) {
                        // A minute is borrowed as 60 because the decrement below runs in the same
                        // tick: 2:00 shows 1:59 next.
                        timerBar.seconds = 60;
                        timerBar.minutes = minutes - 1;
                    }
                }
                // This is checked before the decrement, so the warning colour starts when the
                // display reaches 15 s. The event is recorded on every tick from then on.
                if (timerBar.seconds <= 16 && timerBar.minutes == 0) {
                    Actor clock = timerBar.clockIcon;
                    Color warning = new Color(-263302657);
                    clock.s.b(warning);
                    Actor timeLabel = timerBar.timeLabel;
                    Color labelWarning = new Color(-263302657);
                    timeLabel.s.b(labelWarning);
                    EventLogger.record(EventLogger.Event.time, 1);
                }
                int seconds = timerBar.seconds;
                if (seconds != 0) {
                    timerBar.seconds = seconds - 1;
                    // Reaching 0:00 ends the level as a loss before the timer is stopped.
                    if (timerBar.seconds == 0 && timerBar.minutes == 0) {
                        com.app.game.level.LevelScreen scene = timerBar.game.playScene();
                        Boolean lost = false;
                        scene.screen.finishLevel(lost);
                        timerBar.game.playScene().screen.stopTimer();
                    }
                    timerBar.updateText();
                    timerBar.timeLabel.a(timerBar.timeText);
                }
            }
        }
        // Banner space follows ad availability every frame; this assumes a board has been loaded.
        if (!AudioToggle.controller.isVideoReady()) {
            board.bannerSpace.h = false;
        } else {
            board.bannerSpace.h = true;
        }
        // after 20 idle seconds point the player at the hint button once
        if (elapsedTime - lastCheckTime >= 20.0F && !idleHintShown) {
            app.game.stage.LevelScreen current = board;
            boolean hintActive = current.hintActive;
            // While a hint is active the flag stays unset, so this check repeats each frame. An
            // open result panel suppresses the pulse but still uses up the one-time hint.
            if (!hintActive) {
                if (!panel.shown && !hintActive) {
                    current.timerBar.pulseHintButton();
                }
                idleHintShown = true;
            }
        }
    }

    /**
     * Classic only, and only until isRated is set. After a win, levels 7, 14 and 21 qualify;
     * otherwise level 30 does. Each level is asked at most once, as tracked by hasAskedRating.
     */
    public boolean shouldAskRating(boolean afterWin) {
        if (mode == GameMode.classic && !((AndroidPreferences) GameProgress.prefs).a.getBoolean("isRated", false)) {
            if (afterWin) {
                int level = levelIndex;
                if ((level == 7 || level == 14 || level == 21) && !GameProgress.hasAskedRating(levelIndex)) {
                    return true;
                }
            }
            if (!afterWin) {
                int level = levelIndex;
                if (level == 30 && !GameProgress.hasAskedRating(level)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void a() {
        app.ui.scene.GameScreen resultPanel = panel;
        if (resultPanel != null) {
            resultPanel.dispose();
        }
        // The blur layer's four buffers are released here, before the parent disposes the rest.
        BlurGroup layer = effectsLayer;
        if (layer != null) {
            layer.sceneBuffer.a();
            layer.blurBuffer.a();
            layer.firstPass.a();
            layer.secondPass.a();
        }
        super.a();
    }

    public void showMessage(String text, int type, Color color) {
        app.game.stage.LevelScreen current = board;
        Actor bannerActor = current.banner;
        bannerActor.h = true;
        bannerActor.g(current.bannerX);
        Footer banner = current.banner;
        banner.label.a(text);
        // The background is the label width plus 88, centred in the banner, with the label 44 in
        // from its left edge, so the padding is even on both sides.
        banner.background.f(banner.label.s() + 88.0F);
        Actor background = banner.background;
        background.g(banner.l / 2.0F - background.l / 2.0F);
        banner.label.g(banner.background.j_2 + 44.0F);
        Footer shown = current.banner;
        shown.h = true;
        shown.background.s.b(color);
    }

    public void idle() {}
}
