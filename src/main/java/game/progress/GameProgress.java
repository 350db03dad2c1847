/*
 * Keeps player progress and settings for the times, classic and daily modes as static state, read
 * from and written to the preferences object named "game_preferences". initialize must run first:
 * it obtains preferences, sizes the per-mode arrays from GameData counts plus one, and seeds
 * defaults on first login. It then spends leftover hammers and loads cleared and unlocked flags
 * from keys built as a prefix, a number and the mode name. Queries read the arrays for times and
 * classic and read keys directly for daily, while mutators update a field or array together with
 * its key. Most methods cast preferences without a null check, so they need initialize or
 * getPreferences to have run; only addHintNumber and addHammerNumber initialize on demand.
 */
package game.progress;

import app.crossword.GameData;

import b.a.d.d.p;

import d.d.a.k;
import d.d.a.o.a.r;

import java.util.Calendar;
import java.util.HashMap;

public class GameProgress {
    /**
     * Copied from the "ABTEST51" key (default true) at the end of initialize; later changes to
     * that key reach this field only when initialize runs again.
     */
    public static boolean abTest51Enabled;
    /**
     * These defaults hold only until initialize loads "isSoundOn", "isDarkOn" and "isVibrationOn";
     * setSoundOn and setVibrationOn change the field and the key together.
     */
    public static boolean soundOn = true;
    public static boolean darkModeOn = true;
    public static boolean vibrationOn = false;
    /**
     * Each array is indexed from 1 by chapter number or level id, with its size set in initialize
     * to the GameData count plus one; for times, slot 0 is never set.
     */
    public static boolean[] timesChapterCleared;
    public static boolean[] timesUnlocked;
    public static boolean[] classicCleared;
    public static boolean[] classicUnlocked;
    public static boolean[] classicChapterCleared;
    public static boolean[] timesCleared;
    /**
     * Null until getPreferences or initialize runs; every read and write in this class goes
     * through it.
     */
    public static k preferences;
    /**
     * Set to 0 by resetProgress; nothing else in this class changes them.
     */
    public static int currentChapter;
    public static int currentLevel;
    public static int currentStage;
    // Classic difficulty: wins in a row under 60 s, at 120 s or more, and in between (memory only).
    public static int fastStreak, slowStreak, steadyStreak;

    /**
     * No bounds check here: n must lie within the array or the access throws. Daily always gives
     * false.
     */
    public static boolean isChapterCleared(int n, GameMode gameMode) {
        if (gameMode == GameMode.times) {
            return timesChapterCleared[n];
        }
        if (gameMode == GameMode.classic) {
            return classicChapterCleared[n];
        }
        return false;
    }

    /**
     * The key puts the mode before the number, so classic and 3 give "firstStartclassic3", the
     * form isFirstStarted reads.
     */
    public static void markFirstStart(GameMode gameMode, int n) {
        ((r) preferences).b("firstStart" + gameMode + n, true);
        ((r) preferences).b();
    }

    /**
     * Any mode other than times, daily included, is checked against the classic array; an
     * out-of-range n gives false instead of throwing.
     */
    public static boolean isChapterUnlocked(int n, GameMode gameMode) {
        if (gameMode == GameMode.times) {
            if (n < 0 || n >= timesUnlocked.length) {
                return false;
            }
            return timesUnlocked[n];
        }
        if (n < 0 || n >= classicUnlocked.length) {
            return false;
        }
        return classicUnlocked[n];
    }

    /**
     * An out-of-range n returns before any key is written. For daily no array changes, but the
     * key, e.g. "unlockedChapter5daily", is still written, and hasUnlockedChapter reads it for
     * daily.
     */
    public static void unlockChapter(int n, GameMode gameMode) {
        if (gameMode == GameMode.times) {
            if (n < 0 || n >= timesUnlocked.length) {
                return;
            }
            timesUnlocked[n] = true;
        } else if (gameMode == GameMode.classic) {
            if (n < 0 || n >= classicUnlocked.length) {
                return;
            }
            classicUnlocked[n] = true;
        }
        ((r) preferences).b("unlockedChapter" + n + gameMode, true);
        ((r) preferences).b();
    }

    public static int getMixedLevel() {
        return ((r) preferences).a.getInt("mixedLv", 0);
    }

    /**
     * An empty or absent picName falls back to "1", the same value initialize stores on first
     * login.
     */
    public static String getPicName() {
        if (((r) preferences).a.getString("picName", "").length() >= 1) {
            return ((r) preferences).a.getString("picName", "");
        }
        return "1";
    }

    /**
     * Obtains the object once and caches it in the static field; needsFirstLogin calls this, so it
     * works before initialize.
     */
    public static k getPreferences() {
        if (preferences == null) {
            preferences = p.j_2.a("game_preferences");
        }
        return preferences;
    }

    /**
     * Caps the stored count at 30: a stored 42 returns 30, a stored 7 returns 7.
     */
    public static int getUnlockedPicCount() {
        if (((r) preferences).a.getInt("unlockPic", 0) <= 30) {
            return ((r) preferences).a.getInt("unlockPic", 0);
        }
        return 30;
    }

    public static String getVersion() {
        return ((r) preferences).a.getString("version", "");
    }

    public static String getVideoType() {
        return ((r) preferences).a.getString("vidoeType", "");
    }

    /**
     * Zeroes the three current counters and writes hardLevel 2; initialize calls this on first
     * login.
     */
    public static void resetProgress() {
        currentChapter = 0;
        currentLevel = 0;
        currentStage = 0;
        ((r) preferences).a();
        ((r) preferences).b.putInt("hardLevel", 2);
        ((r) preferences).b();
    }

    public static void initialize() {
        preferences = GameProgress.getPreferences();
        // Plus one so that numbers 1..count index directly: a level count of 60 gives 61 slots.
        timesCleared = new boolean[GameData.getLevelCount() + 1];
        classicCleared = new boolean[GameData.getClassicTotal() + 1];
        classicUnlocked = new boolean[GameData.getClassicChapterCount() + 1];
        timesUnlocked = new boolean[GameData.getLevelChapterCount() + 1];
        timesChapterCleared = new boolean[GameData.getLevelChapterCount() + 1];
        classicChapterCleared = new boolean[GameData.getClassicChapterCount() + 1];
        new HashMap();
        soundOn = ((r) preferences).a.getBoolean("isSoundOn", true);
        darkModeOn = ((r) preferences).a.getBoolean("isDarkOn", true);
        ((r) preferences).a.getBoolean("isMusicOn", true);
        ((r) preferences).a.getBoolean("isAdFree", false);
        vibrationOn = ((r) preferences).a.getBoolean("isVibrationOn", false);
        // The setup runs only while "firstLogin" is not true; the block ends by writing it true,
        // so later starts skip it.
        if (GameProgress.needsFirstLogin()) {
            resetProgress();
            ((r) preferences).a();
            ((r) preferences).b.putBoolean("isDownload1", true);
            ((r) preferences).a();
            ((r) preferences).b.putInt("firstLoginMonth", Calendar.getInstance().get(2));
            ((r) preferences).a();
            ((r) preferences).b.putInt("firstLoginYear", Calendar.getInstance().get(1));
            // Raises unlockPic by one, from 0 when the key is absent to 1, matching the picName
            // "1" written next.
            incrementUnlockedPicCount();
            ((r) preferences).a();
            ((r) preferences).b.putString("picName", "1");
            ((r) preferences).b();
            // Each loop runs once, unlocking chapter 1 of times and of classic through
            // unlockChapter, which sets both the array slot and the key.
            for (int i = 1; i <= 1; ++i) {
                unlockChapter(i, GameMode.times);
            }
            for (int i = 1; i <= 1; ++i) {
                unlockChapter(i, GameMode.classic);
            }
            ((r) preferences).a();
            ((r) preferences).b.putInt("hintNumber", 6);
            ((r) preferences).a();
            ((r) preferences).b.putBoolean("firstLogin", true);
            ((r) preferences).a();
            ((r) preferences).b.putInt("mixedLv", 0);
            ((r) preferences).b();
        }
        // Leftover hammers are spent on still locked chapters, then reset
        if (((r) preferences).a.getInt("hammerNumber", 0) > 0 && !((r) preferences).a.getBoolean("ABTEST14", true)) {
            // Runs only when hammerNumber is above 0 and "ABTEST14" is false, since its default is
            // true. n counts hammers spent and carries from the classic loop into the times loop.
            // With 3 hammers, classic chapters 2 and 3 locked and times chapter 2 locked, classic
            // gets two unlocks and times one.
            int n = 0;
            // Starts at 2 because chapter 1 is unlocked on first login; only keys are written
            // here, and the array loops below pick them up.
            for (int i = 2; i < classicUnlocked.length; ++i) {
                if (!((r) preferences).a("unlockedChapter" + i + GameMode.classic) && n < ((r) preferences).a.getInt("hammerNumber", 0)) {
                    ((r) preferences).b("unlockedChapter" + i + GameMode.classic, true);
                    ++n;
                }
            }
            for (int i = 2; i < timesUnlocked.length; ++i) {
                if (!((r) preferences).a("unlockedChapter" + i + GameMode.times) && n < ((r) preferences).a.getInt("hammerNumber", 0)) {
                    ((r) preferences).b("unlockedChapter" + i + GameMode.times, true);
                    ++n;
                }
            }
            ((r) preferences).a();
            ((r) preferences).b.putInt("hammerNumber", 0);
            ((r) preferences).a();
            ((r) preferences).b.putInt("MapTotal", 1);
            ((r) preferences).a();
            ((r) preferences).b.putInt("Map1", 1);
            ((r) preferences).b();
        }
        // Set before the loops, which start at 1, so slot 0 stays true.
        classicUnlocked[0] = true;
        // Cleared flags are keyed by level id with the mode, e.g. "isClear12times", not by
        // chapter.
        int i = GameData.getLevelCount();
        for (int j = 1; j <= i; ++j) {
            timesCleared[j] = ((r) preferences).a("isClear" + j + GameMode.times);
        }
        i = GameData.getClassicTotal();
        for (int j = 1; j <= i; ++j) {
            classicCleared[j] = ((r) preferences).a("isClear" + j + GameMode.classic);
        }
        // Read after the hammer block, so chapters it unlocked show up here.
        for (i = 1; i < classicUnlocked.length; ++i) {
            GameProgress.classicUnlocked[i] = ((r) preferences).a("unlockedChapter" + i + GameMode.classic, false);
        }
        for (i = 1; i < timesUnlocked.length; ++i) {
            GameProgress.timesUnlocked[i] = ((r) preferences).a("unlockedChapter" + i + GameMode.times, false);
        }
        for (i = 1; i < timesChapterCleared.length; ++i) {
            timesChapterCleared[i] = ((r) preferences).a("clearChapter" + i + GameMode.times, false);
        }
        for (i = 1; i < classicChapterCleared.length; ++i) {
            classicChapterCleared[i] = ((r) preferences).a("clearChapter" + i + GameMode.classic, false);
        }
        // The flag is a snapshot. setVideoType then overwrites "vidoeType" with the string "null"
        // on every initialize.
        abTest51Enabled = GameProgress.isAbTest51Enabled();
        GameProgress.setVideoType("null");
    }

    /**
     * Read, add one, write: an unlockPic of 4 becomes 5, while getUnlockedPicCount still reports
     * at most 30.
     */
    public static void incrementUnlockedPicCount() {
        int n = ((r) preferences).a.getInt("unlockPic", 0);
        ((r) preferences).a();
        ((r) preferences).b.putInt("unlockPic", n + 1);
        ((r) preferences).b();
    }

    /**
     * For times and classic the array is read with no bounds check; daily and any other mode read
     * the key directly.
     */
    public static boolean hasUnlockedChapter(int n, GameMode gameMode) {
        if (gameMode == GameMode.times) {
            return timesUnlocked[n];
        }
        if (gameMode == GameMode.classic) {
            return classicUnlocked[n];
        }
        return ((r) preferences).a("unlockedChapter" + n + gameMode, false);
    }

    /**
     * The key puts the mode first, e.g. "timesclearNumber"; nothing in this class writes it.
     */
    public static int getClearedCount(GameMode gameMode) {
        return ((r) preferences).b(gameMode + "clearNumber");
    }

    public static boolean isFirstStarted(GameMode gameMode, int n) {
        return ((r) preferences).a("firstStart" + gameMode + n);
    }

    public static boolean isTutorialFinished(int n) {
        return ((r) preferences).a("isTUtorFinished" + n, false);
    }

    /**
     * Same bounds the lookup methods use; any mode other than times is measured against the
     * classic array.
     */
    public static boolean isChapterInRange(int n, GameMode gameMode) {
        if (gameMode == GameMode.times) {
            return n >= 0 && n < timesUnlocked.length;
        }
        return n >= 0 && n < classicUnlocked.length;
    }

    /**
     * The two modes answer different questions. Times gives the first unlocked chapter not yet
     * cleared, and classic gives the first chapter still locked. When none is found, both return
     * the last index, and daily returns 0.
     */
    public static int getNextChapter(GameMode gameMode) {
        if (gameMode == GameMode.times) {
            // With times chapters 1 and 2 unlocked and only chapter 1 cleared, this returns 2.
            for (int i = 1; i < timesUnlocked.length; ++i) {
                if (timesUnlocked[i] && !timesChapterCleared[i]) {
                    return i;
                }
            }
            return timesUnlocked.length - 1;
        }
        if (gameMode == GameMode.classic) {
            for (int i = 1; i < classicUnlocked.length; ++i) {
                if (!classicUnlocked[i]) {
                    return i;
                }
            }
            return classicUnlocked.length - 1;
        }
        return 0;
    }

    /**
     * For daily, chapter is the day index and level is ignored.
     */
    public static boolean isLevelCleared(int chapter, int level, GameMode gameMode) {
        // The level's id, not its position, indexes the array, so it must lie in 1..count as
        // loaded by initialize; a missing level reads as not cleared.
        if (gameMode == GameMode.times) {
            if (GameData.getLevel(chapter, level) == null) {
                return false;
            }
            return timesCleared[GameData.getLevel(chapter, level).id];
        }
        if (gameMode == GameMode.classic) {
            if (GameData.getClassicLevel(chapter, level) == null) {
                return false;
            }
            return classicCleared[GameData.getClassicLevel(chapter, level).id];
        }
        // Daily reads the key directly: chapter 40 gives "isClear40daily".
        return ((r) preferences).a("isClear" + chapter + GameMode.daily, false);
    }

    public static boolean isAbTest51Enabled() {
        return ((r) preferences).a.getBoolean("ABTEST51", true);
    }

    public static int getHintNumber() {
        return ((r) preferences).a.getInt("hintNumber", 0);
    }

    /**
     * Goes through getPreferences so it can run before initialize; it returns true until the
     * first-login block writes "firstLogin".
     */
    public static boolean needsFirstLogin() {
        return !((r) GameProgress.getPreferences()).a.getBoolean("firstLogin", false);
    }

    public static boolean isRateShown(int n) {
        return ((r) preferences).a("isShowedRate" + n, false);
    }

    /**
     * Initializes on demand, then adds n to the stored count; a negative n lowers it with no floor
     * at zero. With 6 hints and n of 3, it stores and returns 9.
     */
    public static int addHintNumber(int n) {
        if (preferences == null) {
            GameProgress.initialize();
        }
        int n2 = ((r) preferences).a.getInt("hintNumber", 0) + n;
        ((r) preferences).a();
        ((r) preferences).b.putInt("hintNumber", n2);
        ((r) preferences).b();
        return n2;
    }

    /**
     * Counts levels 1..getModeSize for chapter n. For daily, isLevelCleared ignores the level, so
     * every pass reads the same day key and the result is 0 or the full size.
     */
    public static int countClearedLevels(GameMode gameMode, int n) {
        int n2 = 0;
        int modeSize = GameData.getModeSize(gameMode, n);
        for (int i = 1; i <= modeSize; ++i) {
            if (!GameProgress.isLevelCleared(n, i, gameMode)) continue;
            ++n2;
        }
        return n2;
    }

    /**
     * Same read-add-write as addHintNumber; initialize spends and zeroes this count only when
     * "ABTEST14" is false.
     */
    public static int addHammerNumber(int n) {
        if (preferences == null) {
            GameProgress.initialize();
        }
        int n2 = ((r) preferences).a.getInt("hammerNumber", 0) + n;
        ((r) preferences).a();
        ((r) preferences).b.putInt("hammerNumber", n2);
        ((r) preferences).b();
        return n2;
    }

    public static int getHammerNumber() {
        return ((r) preferences).a.getInt("hammerNumber", 0);
    }

    /**
     * Whole days from January 1 of the first-login year to the given year, zero-based month and
     * day. With year equal to that year, month 0 and day 11, it gives 10. Both instants keep the current time
     * of day; the quotient is rounded, as a daylight-saving change makes a day 23 or 25 hours.
     */
    public static int daysBetween(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(GameProgress.getFirstLoginYear(), 0, 1);
        long start = calendar.getTime().getTime();
        calendar.set(year, month, day);
        return (int) Math.round((calendar.getTime().getTime() - start) / 86400000.0);
    }

    public static int getFirstLoginYear() {
        return ((r) preferences).a.getInt("firstLoginYear", 0);
    }

    /**
     * Counts daily clears for the given number of consecutive days starting at day 1 of the
     * zero-based month in the year. days is not checked against the month length.
     */
    public static int countClearedDays(int year, int month, int days) {
        int cleared = 0;
        // This is the day index of the month's first day. February 1 of the first-login year gives
        // 31, and with days of 28 the indexes 31..58 are checked.
        int firstDay = GameProgress.daysBetween(year, month, 1);
        for (int i = 0; i < days; ++i) {
            if (!GameProgress.isLevelCleared(firstDay + i, 0, GameMode.daily)) continue;
            ++cleared;
        }
        return cleared;
    }

    /**
     * Updates the static field and the "isVibrationOn" key that initialize reads back.
     */
    public static void setVibrationOn(boolean bl) {
        vibrationOn = bl;
        ((r) preferences).a();
        ((r) preferences).b.putBoolean("isVibrationOn", bl);
        ((r) preferences).b();
    }

    public static void setVideoType(String string) {
        ((r) preferences).a();
        ((r) preferences).b.putString("vidoeType", string);
        ((r) preferences).b();
    }

    public static void setSoundOn(boolean bl) {
        soundOn = bl;
        ((r) preferences).a();
        ((r) preferences).b.putBoolean("isSoundOn", bl);
        ((r) preferences).b();
    }

}
