/*
 * Builds one reusable level layout in the constructor (header, footer, word board, score label and
 * number pad) and refills it for each level in startLevel from the level's CrosswordBuilder data.
 * startLevel sets the header's labels according to the stage's game mode, sizes and places the
 * grid cells, positions the board, footer and pad, and loads one pad button per word.
 * onCellSelected advances the pad after each pick, records values in DailyTaskState and pauses the
 * game once every word's button has been picked. level and totalSeconds must be set before
 * startLevel runs, since it casts level to CrosswordBuilder and reads totalSeconds in timed mode.
 */
package app.game.stage;

import b.a.d.d.p;

import d.d.a.q.a_2;
import d.d.a.q.r.e_2;
import game.resources.GameAssets;
import app.game2.GameScreen;
import com.app.game.support.AudioToggle;
import app.crossword.CrosswordBuilder;
import app.crossword.GameDataMarker;
import game.progress.DailyTaskState;
import game.progress.GameMode;
import game.progress.GameProgress;
import app.ui.theme.DesignConstants;
import game.screen.shadow.BaseScreen;
import app.ui.guide.EffectHost;
import app.game.board.Footer;
import app.game.board.GridCell;
import app.game.board.Header;
import app.game.board.NumberPad;
import app.game.board.ScoreLabel;
import app.game.board.WordBoardScreen;

/**
 * Subclasses only have to supply getModeId; construction, per-level setup and pad handling are
 * shared here.
 */
public abstract class LevelScreen extends BaseScreen {

    /**
     * Subtracted from vertical placements of the footer, pad and board; stays zero unless
     * GameScreen.isMediumScreen is set.
     */
    public float topOffset = 0.0f;
    /**
     * Time budget for timed mode, split by startLevel into minutes and seconds, e.g. 125 gives 2
     * and 5.
     */
    public int totalSeconds;
    public EffectHost backdrop;
    public Footer footer;
    public float footerX;
    public Header header;
    public WordBoardScreen board;
    public ScoreLabel scoreLabel;
    public NumberPad numberPad;
    public d.d.a.t.a.k.b_2 bottomPanel;
    public d.d.a.t.a.k.b_2 topPanel;
    public d.d.a.t.a.k.b_2 sidePanel;
    /**
     * Treated as a CrosswordBuilder everywhere in startLevel, so any other GameDataMarker type
     * fails there with a ClassCastException.
     */
    public GameDataMarker level;
    public boolean started;
    public boolean finished;
    public boolean paused;

    public LevelScreen(GameScreen game) {
        super(game);
        if (GameScreen.isMediumScreen) {
            // Example: a UI scale of 1420 gives an offset of (1420 - 1300) / 6 = 20.
            topOffset = (game.getUiScale() - 1300.0f) / 6.0f;
        }
        d(game.getUiScaleAlt(), game.getUiScale());

        topPanel = new d.d.a.t.a.k.b_2(new e_2(GameAssets.uiAtlas.a("youxibg")));
        topPanel.f(l);
        topPanel.d(this.m_2);
        topPanel.s.b(new a_2(0x0d283bff));

        bottomPanel = new d.d.a.t.a.k.b_2(new e_2(GameAssets.uiAtlas.a("youxibg")));
        bottomPanel.f(l);
        bottomPanel.d(this.m_2);
        bottomPanel.s.b(a_2.f);

        sidePanel = new d.d.a.t.a.k.b_2(new e_2(GameAssets.uiAtlas.a("youxibg")));
        sidePanel.f(l);
        sidePanel.d(game.getFontSize());
        sidePanel.h = false;

        backdrop = new EffectHost(game);

        sidePanel.s.b(a_2.f);
        sidePanel.b(0, 0);
        this.b(backdrop);

        this.b(topPanel);

        header = new Header(game);
        header.b(0, this.m_2 - header.m_2);
        this.b(header);

        header.a(new TouchEndListener(this));

        footer = new Footer(game);
        footer.b(l / 2.0f - footer.l / 2.0f, header.k - footer.m_2 - 16 - topOffset);
        footerX = footer.j_2;
        footer.h = false;

        board = new WordBoardScreen(game);

        scoreLabel = new ScoreLabel(game);
        scoreLabel.p_2 = 0.8f;
        scoreLabel.q = 0.8f;


        numberPad = new NumberPad(game);
        this.b(numberPad);
        this.b(board);
        this.b(footer);


    }

    /**
     * Resets the shared widgets in a fixed order: header by mode, board words and cells,
     * board/footer/pad placement, pad buttons, background and header color, then staggered cell
     * animations. index picks the header color, wrapping around rainbowColors. Returns finished,
     * which this method leaves unchanged.
     */
    public boolean startLevel(int index, int w) {
        GameScreen.sScreen = 0.0f;
        DesignConstants.debugMode = false;

        this.started = false;

        header.active = true;
        header.resetTimer();
        // Classic mode joins title and pendingText with " - ", title first only when titleOrder is
        // nonzero, and starts a found-words counter such as "0/7".
        if (header.game.getGameScreen().levelStage.mode == GameMode.classic) {
            if (header.game.getGameScreen().levelStage.titleOrder != 0) {
                header.timeText = header.game.getGameScreen().levelStage.title + " - " + header.game.getGameScreen().levelStage.pendingText;
            } else {
                header.timeText = header.game.getGameScreen().levelStage.pendingText + " - " + header.game.getGameScreen().levelStage.title;
            }
            header.seconds = 1;
            header.levelLabel.a(header.timeText);
            header.totalWords = ((CrosswordBuilder) level).words.length;
            header.foundWords = 0;
            header.foodLabel.a(header.foundWords + "/" + header.totalWords);
            header.levelLabel.h = true;
            header.foodLabel.h = true;
            header.timeLabel.h = false;
            header.clockIcon.h = false;
        } else if (header.game.getGameScreen().levelStage.mode == GameMode.times) {
            header.minutes = totalSeconds / 60;
            header.seconds = totalSeconds % 60;
            header.updateTimeText();
            header.timeLabel.a(header.timeText);
            header.timeLabel.h = true;
            header.levelLabel.h = false;
            header.foodLabel.h = false;
            header.clockIcon.h = true;
        } else {
            header.levelLabel.h = true;
            header.foodLabel.h = true;
            header.timeLabel.h = false;
            header.clockIcon.h = false;
        }

        footer.label.a("");

        board.x();
        board.backgroundBox.h = false;
        board.leftPanel.h = false;
        board.level = level;
        board.answers = ((CrosswordBuilder) level).words;
        // currentWord still counts the previous level's slots here, so this loop covers them
        // before the count goes back to 0.
        for (int j = 0; j < board.currentWord; j++) {
            board.c(board.wordSlots[j]);
        }
        board.currentWord = 0;

        board.selectedTint = DesignConstants.ColorPalette.gradientStops[0];

        // Grids of five or fewer columns get a panel height of 96, wider ones 76.
        if (((CrosswordBuilder) level).cols <= 5) {
            DesignConstants.panelHeight = 96F;
        } else {
            DesignConstants.panelHeight = 76F;
        }
        // 49 times the cell scale, with scales above 2 divided by 1.1 and the factor never below
        // 1: scale 3 gives about 133.6, scale 0.8 gives 49.
        DesignConstants.rowHeight = 49F * Math.max(1, (board.getCellScale()) > 2 ? (board.getCellScale()) / 1.1f : (board.getCellScale()));
        // Fresh copies of each word and a parallel all-false found array, so nothing from the
        // previous level carries over.
        board.answers = new String[((CrosswordBuilder) board.level).words.length];
        board.found = new boolean[board.answers.length];
        for (int i = 0; i < board.answers.length; i++) {
            board.answers[i] = new String(((CrosswordBuilder) board.level).words[i]);
            board.found[i] = false;
        }
        char[][] grid = ((CrosswordBuilder) board.level).grid;
        // Clearing uses the board's stored rows and cols, while the loops below use the new
        // level's dimensions.
        for (int i = 0; i < board.rows; i++) {
            for (int j = 0; j < board.cols; j++) {
                board.c(board.cells[i][j]);
            }
        }
        // One cell size drives each cell's size, the header panel size and every cell position
        // below.
        float cellSize = DesignConstants.cellHeight * board.getCellScale();
        for (int i = 0; i < ((CrosswordBuilder) board.level).rows; i++) {
            for (int j = 0; j < ((CrosswordBuilder) board.level).cols; j++) {

                board.cells[i][j].d(cellSize, cellSize);
                board.cells[i][j].setLetter(grid[i][j]);
                board.cells[i][j].setScale(board.getCellScale());
                GameDataMarker data = board.level;
                // Per-cell edges and open values come straight from the level data at the same row
                // and column.
                board.cells[i][j].hintColumns = ((CrosswordBuilder) data).edges[i][j];
                board.cells[i][j].hintsDisabled = ((CrosswordBuilder) data).open[i][j];
                board.b(board.cells[i][j]);
                if (grid[i][j] == ' ') {
                    // empty cells go right above the header panel in draw order
                    d.d.a.t.a.e_2 parent = board.headerPanel.b_4;
                    // Without a parent the index computes to -1 + 1 = 0.
                    board.cells[i][j].b((parent == null ? -1 : parent.t.b(board.headerPanel, true)) + 1);
                }
            }
        }

        // Grid size plus 30 leaves a 15-unit margin matching the 15 offset used when placing
        // cells; 6 columns of 60 give 390.
        board.headerPanel.d(((CrosswordBuilder) board.level).cols * cellSize + 30,
                ((CrosswordBuilder) board.level).rows * cellSize + 30);

        board.d(board.headerPanel.l, board.headerPanel.m_2);
        WordBoardScreen.messageBox.b(board.l / 2 - WordBoardScreen.messageBox.l / 2, board.m_2 - 200);
        board.leftPanel.d(board.game.getUiScaleAlt() + 300.0f, board.headerPanel.m_2);
        board.leftPanel.b(-150.0f - (board.game.getUiScaleAlt() - 720.0f) / 2.0f, 0);

        for (int i = 0; i < board.rows; i++) {
            // Rows go top-down from board.m_2, each one cell size lower, shifted down by 15;
            // column j sits at 15 plus j cell sizes.
            float yPos = board.m_2 - (i + 1) * cellSize;
            for (int j = 0; j < board.cols; j++) {
                board.cells[i][j].g(15 + j * cellSize);
                board.cells[i][j].h(yPos - 15);

            }
        }
        board.b(board.resultGroup);
        board.b(WordBoardScreen.messageBox);


        // Dark mode stacks from the top: pad from the header, footer from the pad, board from the
        // footer.
        if (GameProgress.darkModeOn) {
            numberPad.h(header.k - numberPad.m_2 + 34 - 16 - topOffset);
            footer.h(numberPad.k - 102 - 5 - footer.m_2 - 16 - topOffset);
            board.b(l / 2.0f - board.l / 2.0f, footer.k - board.m_2 - 19 - topOffset);

            // push the layout up when the board would sit below the bottom limit
            if (board.k < game.getFontSize() && AudioToggle.controller.isBannerVisible()) {
                // Example: board.k 40 with font size 50 gives delta 12, the same step as the
                // board's 40 to 52, so footer and pad shift by 12 as well and keep their spacing.
                float delta = game.getFontSize() - board.k + 2.0f;
                board.h(game.getFontSize() + 2);
                float y = footer.k;
                footer.h(y + delta);
                y = numberPad.k;
                numberPad.h(y + delta);
            }
        } else {

            board.b(l / 2.0f - board.l / 2.0f, footer.k - board.m_2 - 19 - topOffset);
            numberPad.h((board.k - sidePanel.m_2 - numberPad.m_2) / 2f - 17 + sidePanel.m_2 + numberPad.m_2);
        }

        numberPad.selectedIndex = 0;

        numberPad.labels = ((CrosswordBuilder) level).words;
        numberPad.columnCount = numberPad.labels.length;
        // At most 9 buttons show at once, and later words are drawn in from index 9. With 9 or
        // fewer words, rowCount keeps its old value.
        if (numberPad.columnCount > 9) {
            numberPad.rowCount = 9;
        }
        // Exactly four words form a 2 by 2 grid: col alternates 0 and 1 and row increases on each
        // even index, giving (0,0), (1,0), (0,1), (1,1).
        if (numberPad.columnCount == 4) {
            int row = -1;
            for (int i = 0; i < numberPad.columnCount; i++) {
                int col = i % 2;
                if (col == 0) {
                    row++;
                }
                numberPad.buttons[i].g(numberPad.game.getUiScaleAlt() * col / 2f + numberPad.buttons[i].l * 0.2f);
                numberPad.buttons[i].h(numberPad.startY - (numberPad.buttons[i].m_2 + 80) * (row));
            }
        }
        for (int i = 0; i < numberPad.columnCount; i++) {
            numberPad.buttons[i].label.a(numberPad.labels[i]);
            // Labels of ten or more characters get a 0.9 factor instead of 1.
            if (numberPad.labels[i].length() >= 10) {
                numberPad.buttons[i].label.e(0.9f, 1);
            } else {
                numberPad.buttons[i].label.e(1, 1);
            }
            numberPad.buttons[i].selected = false;
            numberPad.buttons[i].a(p.a(1.0f, 0.0f, null));
        }
        // Buttons from the word count up to 19 are blanked, so buttons must hold at least 19
        // entries and a level at most 19 words.
        for (int i = numberPad.columnCount; i < 19; i++) {
            numberPad.buttons[i].label.a("");
            numberPad.buttons[i].selected = false;
        }

        // The first nine buttons are always added and marked selected, including blank ones when a
        // level has fewer than nine words.
        for (int j = 0; j < 9; j++) {
            numberPad.b(numberPad.buttons[j]);
            numberPad.buttons[j].selected = true;
        }

        // Only buttons left unselected, that is indexes 9 to 18, get the zero-argument action.
        for (int i = 0; i < 19; i++) {
            if (!numberPad.buttons[i].selected) {
                numberPad.buttons[i].a(p.a(0.0f, 0.0f, null));
            }
        }
        // background2 gets 1 in dark mode and 2 otherwise.
        if (GameProgress.darkModeOn) {
            game.getGameScreen().levelStage.background2.c(1);
        } else {
            game.getGameScreen().levelStage.background2.c(2);
        }
        header.a(DesignConstants.ColorPalette.rainbowColors[index % DesignConstants.ColorPalette.rainbowColors.length]);

        for (int i = 0; i < ((CrosswordBuilder) board.level).rows; i++) {
            for (int j = 0; j < ((CrosswordBuilder) board.level).cols; j++) {
                GridCell cell = board.cells[i][j];
                // Cells start one after another along diagonals: cell (2,3) waits 5 * 0.08 = 0.4
                // plus alphaStep.
                float timeDelta = (i + j) * 0.08f + DesignConstants.alphaStep;
                cell.label.x();
                cell.label.a(p.a(p.f(0.0f), p.d(timeDelta), p.e(0.15f)));
            }
        }
        numberPad.animatePulse();

        return finished;
    }

    public void onShow() {
    }

    public abstract int getModeId();

    /**
     * Even and odd colorIndex values alternate between the first and second entries of each
     * palette.
     */
    public void applyTheme(int colorIndex) {
        topPanel.s.b(DesignConstants.ColorPalette.pulseGradient[colorIndex % 2]);
        board.headerPanel.s.b(DesignConstants.ColorPalette.fadeColors[colorIndex % 2]);
        numberPad.applyTheme(colorIndex);
    }

    /**
     * Stores the picked label's first and last letters as alphabet positions with A as 1 under
     * keys 1 and 2, e.g. "CAT" gives 3 and 20, and key 3 gets 999; the label must be non-empty.
     */
    public void onCellSelected(int index) {
        numberPad.buttons[index].x();
        String keyText = numberPad.buttons[index].label.z.toString();
        DailyTaskState.setValue(1, keyText.charAt(0) - 'A' + 1);
        DailyTaskState.setValue(2, keyText.charAt(keyText.length() - 1) - 'A' + 1);
        DailyTaskState.setValue(3, 999);
        numberPad.selectedIndex++;
        // With 12 words the first pick leaves 11, so a replacement is brought in; from the fourth
        // pick on fewer than nine remain and the picked button is simply retired.
        if (numberPad.columnCount - numberPad.selectedIndex < 9) {
            numberPad.buttons[index].a(p.a(0.5f, 0.6f));
            numberPad.buttons[index].selected = false;
        } else if (numberPad.buttons[index].selected) {
            // skip slots whose label marks them as already used
            while (numberPad.buttons[numberPad.rowCount].label.z.toString().equals("b")) {
                numberPad.rowCount++;
            }
            // The replacement takes the picked button's coordinates, then rowCount moves past it
            // for the next replacement.
            numberPad.buttons[numberPad.rowCount].g(numberPad.buttons[index].j_2);
            numberPad.buttons[numberPad.rowCount].h(numberPad.buttons[index].k);
            numberPad.buttons[numberPad.rowCount].selected = true;
            numberPad.buttons[index].a(p.f(0.6f));
            numberPad.buttons[index].selected = false;
            numberPad.b(numberPad.buttons[numberPad.rowCount]);
            numberPad.buttons[numberPad.rowCount].a(p.a(p.d(0.4f), p.e(1.2f), p.a(1.0f, 1.0f)));
            numberPad.rowCount++;
        } else {
            numberPad.buttons[index].label.a("b");
        }

        // Pauses the game once the number of picks equals the number of words.
        if (numberPad.columnCount == numberPad.selectedIndex) {
            numberPad.game.getGameScreen().setPaused(Boolean.valueOf(true));
        }
    }
}
