package game.screen.level;

import b.a.d.d.p;

import d.d.a.o.a.r;
import app.crossword.CrosswordBuilder;
import app.crossword.GameData;
import app.game.stage.LevelScreen;
import app.game2.GameScreen;
import game.data.table.DailyChallenge;
import game.progress.GameMode;
import game.progress.GameProgress;

import java.util.Calendar;

public class DailyLevelScreen extends LevelScreen {

    /** Calendar instance, created on first start */
    public Calendar calendar;

    /** The current daily challenge configuration */
    public DailyChallenge currentLevel;

    /** Index of the current level */
    public int levelIndex;

    public DailyLevelScreen(GameScreen g_) {
        super(g_);
    }

    @Override
    public int getModeId() {
        // Relies on startLevel having set levelIndex; before any start it is 0.
        int levelId = levelIndex;
        ((r) GameProgress.preferences).b("isClear" + levelId + GameMode.daily, true);
        ((r) GameProgress.preferences).a();
        ((r) GameProgress.preferences).b.putBoolean("isHasPassedDailyLevel", true);
        ((r) GameProgress.preferences).b();
        return levelIndex;
    }

    @Override
    public boolean startLevel(int levelNumber, int chapterIndex) {
        // Store the level index for later use when clearing progress
        levelIndex = levelNumber;

        // Initialize calendar if needed
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }

        // Pick the daily challenge for this level index
        int dayOfYear = levelIndex % GameData.tables.dailyChallenges.size() + 1;

        // The index runs from 1 to size, not from 0; for example, 30 entries and levelIndex 29
        // give 30. An empty table makes the % throw.
        currentLevel = GameData.tables.dailyChallenges.get(dayOfYear);
        // The two bonusIds entries are the builder's dimensions, so the array needs at least two
        // values.
        level = new CrosswordBuilder(currentLevel.bonusIds[0], currentLevel.bonusIds[1]);

        // Load the daily challenge
        ((CrosswordBuilder) level).loadDaily(currentLevel);

        // Side panel setup for non-medium screens
        if (!GameScreen.isMediumScreen) {
            c(sidePanel);
            sidePanel.d(0.0f);
        }

        // Daily play always reports 0 here, while classic and times report board size and stage.
        game.getGameScreen().levelStage.columns = 0;
        game.getGameScreen().levelStage.words = 0;

        // Start the game
        super.startLevel(levelNumber, chapterIndex);

        // Match the background box to the header panel
        d.d.a.t.a.b_2 background = board.backgroundBox;
        // These lines run after super.startLevel, so they apply after anything it sets.
        background.d(board.headerPanel.l, board.headerPanel.m_2);
        background.b(board.headerPanel.j_2, board.headerPanel.k);
        background.h = true;
        board.leftPanel.h = false;
        scoreLabel.h = false;

        // Track analytics event
        p.a("level_tj", "daily", String.valueOf(chapterIndex) + "--" + String.valueOf(levelNumber));
        // Always true, whatever loadDaily produced.
        return true;
    }
}
