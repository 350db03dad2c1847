package game.screen.level;

import b.a.d.d.p;

import d.d.a.o.a.r;
import app.crossword.CrosswordBuilder;
import app.crossword.GameData;
import app.game.stage.LevelScreen;
import app.game2.GameScreen;
import game.data.table.ClassicLevel;
import game.data.table.HardLevel;
import game.progress.GameMode;
import game.progress.GameProgress;

/** Handles the classic game mode. */
public class ClassicLevelScreen extends LevelScreen {

    /** Board sizes indexed by the stored "hardLevel" value */
    public int[] boardSizes = {5, 7, 8, 8, 9, 10, 11};

    /** Values indexed by the stored "hardLevel" value; read but not used */
    public int[] moveLimits = {6, 9, 9, 9, 10, 12, 13};

    /** Stage values indexed by the stored "hardLevel" value */
    public int[] timeLimits = {4, 9, 9, 12, 13, 15, 17};

    /** The current classic level configuration */
    public ClassicLevel currentLevel;

    /** The hard level data for the current level */
    public HardLevel levelData;

    public ClassicLevelScreen(GameScreen g_) {
        super(g_);
    }

    @Override
    public boolean startLevel(int levelNumber, int chapterIndex) {
        totalSeconds = 0;

        currentLevel = GameData.getClassicLevel(chapterIndex, levelNumber);
        // Mixed levels (chapter 0) count on past the table and reuse its rows in turn.
        if (currentLevel == null && chapterIndex == 0) currentLevel = GameData.getClassicLevel(0, (levelNumber - 1) % GameData.getClassicLevelCount(0) + 1);
        numberPad.h = true;

        int totalCleared = GameProgress.getClearedCount(GameMode.classic);
        // The reset happens after totalCleared was read, so this start still uses 14: hard level
        // 15 and the predefined branch.
        if (totalCleared == 14) {
            GameProgress.resetProgress();
        }

        // This lookup also runs past 14 cleared, because gID and gridLayout always come from
        // levelData.
        levelData = GameData.getHardLevel(totalCleared + 1);

        int bSize, mlimit, tlimit, gID;
        int[][] gridLayout;
        boolean ok = false;

        // Past the predefined levels the stored hard level picks the values
        if (totalCleared <= 14) {
            bSize = levelData.goals[0];
            mlimit = levelData.goals[1];
            tlimit = levelData.chapter;
        } else {
            int difficultyIdx = ((r) GameProgress.preferences)
                    .a
                    .getInt("hardLevel", 3);
            // The stored index must be 0 to 6 or the array read throws; the default 3 gives board
            // size 8 and stage 12.
            bSize = boardSizes[difficultyIdx];
            mlimit = moveLimits[difficultyIdx];
            tlimit = timeLimits[difficultyIdx];
        }

        gID = levelData.moves;
        gridLayout = levelData.layout;

        // levelNumber % 3 picks one of three files; for example, level 7 of a level named abc
        // gives "part/abc1.txt".
        String partName = "part/" + currentLevel.name + (levelNumber % 3) + ".txt";

        game.getGameScreen().levelStage.columns = bSize;
        game.getGameScreen().levelStage.words = tlimit;
        game.getGameScreen().levelStage.title = currentLevel.name;
        game.getGameScreen().levelStage.pendingText =
                GameData.getModeTitle(GameMode.classic, chapterIndex);

        // Size adjustments per screen type, based on board size
        int[] sizeAdjustments = new int[]{1, 0, 0};
        // Sizes below 7 keep {1,0,0}, 7 and 8 give {2,1,0}, and 9 and up give {3,2,1}; the second
        // check overrides the first.
        if (bSize >= 7) {
            sizeAdjustments[0] = 2;
            sizeAdjustments[1] = 1;
            sizeAdjustments[2] = 0;
        }
        if (bSize >= 9) {
            sizeAdjustments[0] = 3;
            sizeAdjustments[1] = 2;
            sizeAdjustments[2] = 1;
        }

        // Create crossword builder with size based on screen type
        if (GameScreen.isLargeScreen) {
            // Only the first true screen flag counts; with none set the board is square. For
            // example, size 9 on a large screen gives (9, 12).
            level = new CrosswordBuilder(bSize, bSize + sizeAdjustments[0]);
        } else if (GameScreen.isMediumScreen) {
            level = new CrosswordBuilder(bSize, bSize + sizeAdjustments[1]);
        } else if (GameScreen.isSmallScreen) {
            level = new CrosswordBuilder(bSize, bSize + sizeAdjustments[2]);
        } else {
            level = new CrosswordBuilder(bSize, bSize);
        }

        // Generate the crossword puzzle
        ok = ((CrosswordBuilder) level).generate(tlimit, gID, gridLayout, partName, 60);

        // finished is set before super.startLevel runs and is returned unchanged.
        finished = ok;
        super.startLevel(levelNumber, chapterIndex);

        // Show hint while tutorial 3 is not finished
        if (!GameProgress.isTutorialFinished(3)) {
            // Requires generate to have produced at least one placement.
            board.showHint(((CrosswordBuilder) level).placements[0]);
        }

        // Track analytics event
        p.a("level_tj", "classic", String.valueOf(chapterIndex) + "--" + String.valueOf(levelNumber));
        return finished;
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public int getModeId() {
        int levelId;

        // Handle mixed levels (chapter 0) differently
        if (game.getGameScreen().levelStage.chapter == 0) {
            // Save current level index
            int currentIndex = game.getGameScreen().levelStage.levelIndex;
            ((r) GameProgress.preferences)
                    .a();
            ((r) GameProgress.preferences)
                    .b
                    .putInt("mixedLv", currentIndex);
            ((r) GameProgress.preferences)
                    .b();

            // "mixedLv" is committed first; the returned id comes from getMixedLevel, not from
            // currentIndex.
            levelId = GameProgress.getMixedLevel();
        } else {
            // Regular classic level handling
            levelId = currentLevel.id;
            // currentLevel.id must be within classicCleared; both the in-memory flag and the
            // stored "isClear" key are set.
            GameProgress.classicCleared[levelId] = true;
            ((r) GameProgress.preferences)
                    .b("isClear" + levelId + GameMode.classic, true);
            ((r) GameProgress.preferences)
                    .b();
            levelId = currentLevel.id; // Refresh level ID from current level
        }

        return levelId;
    }

    @Override
    public void applyTheme(int themeIndex) {
        super.applyTheme(themeIndex);
    }

    @Override
    public void onCellSelected(int cellIndex) {
        super.onCellSelected(cellIndex);
    }
}
