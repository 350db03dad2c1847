package game.screen.level;

import b.a.d.d.p;

import d.d.a.o.a.r;
import app.crossword.CrosswordBuilder;
import app.crossword.GameData;
import app.game.stage.LevelScreen;
import app.game2.GameScreen;
import game.data.table.HardLevel;
import game.data.table.ItemDef;
import game.progress.GameMode;
import game.progress.GameProgress;

/** Handles the times mode */
public class TimesLevelScreen extends LevelScreen {

    /** Hard level data that defines grid size and move limits */
    public HardLevel levelData;

    /** The current times level configuration */
    public ItemDef currentLevel;

    public TimesLevelScreen(GameScreen g_) {
        super(g_);
    }

    @Override
    public int getModeId() {
        int levelId = currentLevel.id;
        // currentLevel.id must be within timesCleared.
        GameProgress.timesCleared[levelId] = true;
        ((r) GameProgress.preferences)
                .b("isClear" + levelId + GameMode.times, true);
        ((r) GameProgress.preferences)
                .b();

        levelId = currentLevel.id; // Refresh level ID
        return levelId;
    }

    @Override
    public boolean startLevel(int levelNumber, int chapterIndex) {
        // Load the current level configuration
        currentLevel = GameData.getLevel(chapterIndex, levelNumber);

        // Set up UI elements
        game.getGameScreen().levelStage.title = currentLevel.name;
        game.getGameScreen().levelStage.pendingText = currentLevel.description;

        // Configure time limit based on whether the level is already started
        if (started) {
            // A level that is already started gets 30 more; for example, a limit of 60 becomes 90.
            totalSeconds = currentLevel.limit + 30;
        } else {
            totalSeconds = currentLevel.limit;
        }

        int[] sizeAdjustments = new int[]{1, 0, 0};
        int bSize, tlimit, time, ch;
        int[][] gm;

        // Load appropriate hard level based on progress
        int clearedCount = GameProgress.getClearedCount(GameMode.times);
        // The cleared count is capped at hardLevels.size(). With 20 entries, 25 cleared uses hard
        // level 20, and 5 cleared uses 6.
        if (clearedCount >= GameData.tables.hardLevels.size()) {
            // Max difficulty reached
            levelData = GameData.getHardLevel(GameData.tables.hardLevels.size());
        } else {
            levelData = GameData.getHardLevel(clearedCount + 1);
        }

        // Extract level parameters
        bSize = levelData.goals[0];
        tlimit = levelData.chapter;
        ch = levelData.moves;
        gm = levelData.layout;

        // Adjust level size based on grid size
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
            level = new CrosswordBuilder(bSize, bSize + sizeAdjustments[0]);
        } else if (GameScreen.isMediumScreen) {
            level = new CrosswordBuilder(bSize, bSize + sizeAdjustments[1]);
        } else if (GameScreen.isSmallScreen) {
            level = new CrosswordBuilder(bSize, bSize + sizeAdjustments[2]);
        } else {
            level = new CrosswordBuilder(bSize, bSize);
        }

        // Generate the crossword puzzle
        String partName = "part/" + currentLevel.name + (levelNumber % 3) + ".txt";
        time = currentLevel.size; // Time value passed to the generator
        // The last argument comes from the level's time, where classic passes a fixed 60.
        finished = ((CrosswordBuilder) level).generate(tlimit, ch, gm, partName, time);

        // finished must be set before this call, because it is also the return value.
        super.startLevel(levelNumber, chapterIndex);

        // Show hint on the first level while tutorial 3 is not finished
        if (levelNumber == 1 && chapterIndex == 1 && !GameProgress.isTutorialFinished(3)) {
            // Only chapter 1, level 1 shows the hint, and it needs at least one placement.
            board.showHint(((CrosswordBuilder) level).placements[0]);
        }

        // Unlike classic mode, these are set after super.startLevel.
        game.getGameScreen().levelStage.columns = bSize;
        game.getGameScreen().levelStage.words = tlimit;

        // Track analytics event
        p.a("level_tj", "times", String.valueOf(chapterIndex) + "--" + String.valueOf(levelNumber));
        return finished;
    }
}
