/*
 * Runs a letter-grid word search: a touch picks an origin cell, dragging extends a straight or
 * 45-degree path through the grid, and releasing checks the path's letters, forwards or reversed,
 * against the level's unfound answers. BoardDragListener drives the flow. It calls findCellAt to
 * map points to cells, computePath to fill changeRows, changeCols, compareChars, wordLength and
 * direction, and checkAnswer to match them; updateCells and highlightWord then set letter colors.
 * computePath rewrites these shared fields on every call, so each caller reads them right after
 * its own call. A found word marks its cells correct, advances currentWord and may play an
 * encouragement or open a tutorial. showHint and showHintPath copy the grid into dragGroup and
 * mark a given path until that word is found.
 */
package app.game.board;

import b.a.d.d.p;

import app.crossword.GameData;
import app.crossword.GameDataMarker;
import app.crossword.CrosswordBuilder;
import game.data.table.EncouragingWord;
import game.progress.GameMode;
import game.progress.GameProgress;
import game.progress.StringUtil;
import game.screen.shadow.BaseScreen;
import app.game.stage.LevelScreen;
import app.game.stage.ResetHighlightTask;
import com.app.game.support.SoundPlayer;
import com.app.game.support.TutorialOverlay;
import app.ui.theme.DesignConstants;
import game.resources.GameAssets;
import app.skeleton.SkeletonActor;

import java.util.Arrays;

public class WordBoardScreen extends BaseScreen {
    /**
     * Shared by all instances: filled in the constructor from GameData.tables.encourageWords, with
     * one more slot than GameData.encourageWords has entries; the release handler reads
     * words[hintIndex] for both the encouragement's name and the count threshold in its category.
     */
    public static EncouragingWord[] words;
    /**
     * Words found since the last encouragement; static, so the count carries across instances, and
     * it is reset to zero when an encouragement plays.
     */
    public static int correctCount;
    /**
     * Index of the next encouragement in words; starts at 1 and wraps back to 1, never 0, after
     * passing the last entry.
     */
    public static int hintIndex = 1;
    public static SkeletonActor messageBox;
    /**
     * cols and rows fix cells at 14 by 14; the level's own rows and cols bound the part that is
     * searched, hinted and used for nearest-cell lookups.
     */
    public int cols = 14;
    public d.d.a.t.a.k.b_2 backgroundBox;
    public d.d.a.t.a.e_2 dragGroup;
    public d.d.a.t.a.k.b_2 handIcon;
    public d.d.a.t.a.e_2 innerGroup;
    /**
     * Count of words found on this board; it also indexes wordSlots and hintSlots, so the slot for
     * the next word is the one shown and stretched during a drag.
     */
    public int currentWord;
    /**
     * Index into answers and found of the answer last matched by checkAnswer's answer scan.
     */
    public int answerIndex;
    public int rows = 14;
    public GridCell[][] cells;
    /**
     * Despite its name, holds the cell under the current drag point while dragging; computePath
     * may snap it in place.
     */
    public int[] startCell;
    public d.d.a.t.a.e_2 resultGroup;
    /**
     * Cell where the last drag was released, after moving onto a lettered cell.
     */
    public int[] endCell = new int[2];
    /**
     * Copy of cells built by showHint inside dragGroup; updateCells and highlightWord mirror
     * letter colors into it only while hintActive is set.
     */
    public GridCell[][] hintCells;
    public float targetWidth;
    public d.d.a.t.a.k.b_2 pointer;
    /**
     * Letters in the current path after it is cut at the first blank; set by computePath.
     */
    public int wordLength;
    /**
     * Row and column of each path cell, in order from the origin; computePath replaces both
     * arrays, trimmed to wordLength entries where the trim applies.
     */
    public int[] changeRows;
    public int[] changeCols;
    // 0..7, one step per 45 degrees of rotation
    public int direction = 0;
    public d.d.a.t.a.k.b_2[] wordSlots;
    public d.d.a.t.a.k.b_2 directionArrow;
    public d.d.a.t.a.k.b_2 cursor;
    /**
     * Letters of the current path, compared by checkAnswer against answers in both reading
     * directions.
     */
    public char[] compareChars;
    /**
     * answers and found are parallel: found[i] is set once answers[i] is matched, which keeps a
     * word from counting twice.
     */
    public String[] answers;
    public boolean[] found;
    public TutorialOverlay hintEffect;
    /**
     * True between the first drag event and release; checkAnswer uses it to choose between
     * checking the hint path and scanning all answers.
     */
    public boolean dragging;
    public boolean hintActive;
    public d.d.a.t.a.k.b_2[] hintSlots;
    public d.d.a.t.a.k.b_2 headerPanel;
    public d.d.a.q.a_2 selectedTint;
    /**
     * hintStart and hintEnd hold the hint path's endpoints; the release handler recomputes this
     * path to tell whether the found word was the hinted one.
     */
    public int[] hintStart;
    public int[] hintEnd;
    public GameDataMarker level;
    public d.d.a.t.a.k.b_2 leftPanel;
    /**
     * Origin cell of the current selection, chosen on touch down and moved to the nearest lettered
     * cell when the touched one is blank.
     */
    public int[] touchCell;

    /**
     * Creates the full 14 by 14 grid of cells, 19 word slots and 19 hint slots, loads the static
     * encouragement data, and attaches one BoardDragListener to the screen and a second, separate
     * one with its own start coordinates to dragGroup.
     */
    public WordBoardScreen(final app.game2.GameScreen game) {
        super(game);
        cells = new GridCell[rows][cols];
        startCell = new int[2];
        endCell = new int[2];
        hintStart = new int[2];
        hintEnd = new int[2];
        touchCell = new int[2];
        currentWord = 0;
        handIcon = new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.a("shou"));
        handIcon.e(-45);
        headerPanel = new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("dancidikuang"), 30, 30, 30, 30));
        leftPanel = new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("dancidikuang"), 30, 30, 30, 30));
        backgroundBox = new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("baikuang"), 30, 30, 30, 30));
        leftPanel.s.b(DesignConstants.ColorPalette.colorBackdrop);
        b(headerPanel);
        b(backgroundBox);
        backgroundBox.h = false;

        // Every cell starts with correct cleared, so updateCells paints it white until a found
        // word marks it.
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                cells[i][j] = new GridCell(this.game);
                cells[i][j].a(1);
                cells[i][j].correct = false;
            }
        }
        // The header panel spans the grid plus 30 units each way, and the screen passes the
        // panel's l and m_2 to its own d.
        float w = DesignConstants.cellHeight * cols + 30;
        float h = DesignConstants.cellWidth * rows + 30;
        headerPanel.d(w, h);
        d(headerPanel.l, headerPanel.m_2);
        cursor = new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("xuancikuang"), 25, 25, 24, 24));
        b(cursor);
        cursor.h = false;
        a(new BoardDragListener());

        // At most 19 words get their own slot; the handlers compare currentWord with
        // wordSlots.length before touching a slot.
        wordSlots = new d.d.a.t.a.k.b_2[19];
        for (int i = 0; i < wordSlots.length; i++) {
            wordSlots[i] = new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("xuancikuang"), 25, 25, 0, 0));
            b(wordSlots[i]);
            wordSlots[i].h = false;
        }
        directionArrow = new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("xuancikuang"), 25, 25, 0, 0));
        // Hint slots are created but not passed to b here; showHint adds only the current one to
        // dragGroup.
        hintSlots = new d.d.a.t.a.k.b_2[19];
        for (int i = 0; i < wordSlots.length; i++) {
            hintSlots[i] = new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("xuancikuang"), 25, 25, 0, 0));
            hintSlots[i].h = false;
        }
        selectedTint = DesignConstants.ColorPalette.gradientStops[0];
        // The static encouragement array and messageBox are rebuilt by each new screen, replacing
        // what an earlier instance loaded.
        words = new EncouragingWord[(GameData.encourageWords == null ? 0 : GameData.encourageWords.size()) + 1];
        messageBox = new SkeletonActor(GameData.gameSettings, GameData.iconAtlas);
        for (int i = 0; i < words.length; i++) {
            words[i] = GameData.tables.encourageWords.get(i);
        }

        // resultGroup holds innerGroup; the release handler resets innerGroup and sets
        // resultGroup's h when a word is found.
        resultGroup = new d.d.a.t.a.e_2();
        innerGroup = new d.d.a.t.a.e_2();
        pointer = new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("xuancikuang"), 25, 25, 0, 0));
        resultGroup.b(innerGroup);
        resultGroup.h = false;

        // dragGroup's own listener runs the same touch, drag and release steps, with start
        // coordinates separate from the screen's listener.
        dragGroup = new d.d.a.t.a.e_2();
        b(dragGroup);
        dragGroup.a(new BoardDragListener());
        dragGroup.h = false;
    }

    /**
     * Static entry used by the Runnable in playWrongEffect to run updateCells.
     */
    public static void refreshCells(final WordBoardScreen wordBoardScreen) {
        wordBoardScreen.updateCells();
    }

    /**
     * Cycles the selection tint by found-word count; with 5 gradient stops, currentWord 7 picks
     * stop 2.
     */
    public final void pickWordStyle() {
        selectedTint = DesignConstants.ColorPalette.gradientStops[currentWord % DesignConstants.ColorPalette.gradientStops.length];
    }

    /**
     * Repaints white every cell not yet correct and every highlighted cell, so only correct,
     * unhighlighted cells keep their color, such as the green set on a found word. While a hint is
     * shown each color is copied to the matching hint cell, so hintCells must already be built.
     */
    public final void updateCells() {
        final d.d.a.q.a_2 colorWhite = d.d.a.q.a_2.f;

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                if (!cells[i][j].correct) {
                    cells[i][j].setLetterColor(colorWhite);
                }

                if (cells[i][j].highlighted) {
                    cells[i][j].setLetterColor(colorWhite);
                }
                if (hintActive) {
                    hintCells[i][j].setLetterColor(cells[i][j].letterColor);
                }
            }
        }
    }

    /**
     * Scale for hint-copy letters, inversely proportional to the level's column count; 8 columns
     * give 11 / 8 = 1.375.
     */
    public final float getCellScale() {
        return 11 / (float) ((CrosswordBuilder) this.level).cols;
    }

    /**
     * Feedback for a rejected release: plays the wrong sound and queues two Runnables on the
     * current word slot, one setting its h to false and one calling refreshCells. It also clears h
     * on the hint slot and queues five footer steps: four p.a calls alternating 20 and -20 as
     * first argument, 0.08 each, then a ResetHighlightTask. The caller checks currentWord against
     * wordSlots.length first.
     */
    public final void playWrongEffect() {
        SoundPlayer.play(SoundPlayer.SoundEvent.link_wrong, 1);
        wordSlots[currentWord].a(p.b(p.a(new Runnable() {
            @Override
            public void run() {
                wordSlots[currentWord].h = false;
            }
        }), p.a(new Runnable() {
            @Override
            public void run() {
                refreshCells(WordBoardScreen.this);
            }
        })));
        hintSlots[currentWord].h = false;
        final LevelScreen board = this.game.getGameScreen().levelStage.board;
        board.footer.a(p.a(p.a(20.0f, 0.0f, 0.08f), p.a(-20.0f, 0.0f, 0.08f), p.a(20.0f, 0.0f, 0.08f), p.a(-20.0f, 0.0f, 0.08f), p.a(new ResetHighlightTask(board))));
    }

    /**
     * Turns a start and an end cell into a straight path and fills changeRows, changeCols,
     * compareChars, wordLength and direction. The end may be snapped in place: if the smaller span
     * is under the larger divided by 2.8, the path becomes a row or column; otherwise it follows a
     * 45-degree diagonal as long as the shorter span. The path is read from start toward end and
     * cut at the first blank. Example: start (2,3), end (3,9) give spans 1 and 6; 1 < 6 / 2.8, so
     * end becomes (2,9) and the path runs from (2,3) to (2,9), direction 0.
     */
    public final void computePath(final int[] start, final int[] end) {
        String log = "findCompare start:[" + Arrays.toString(start) + "], end:[" + Arrays.toString(end) + "]";
        // h is the row span and v the column span; a zero row span skips all snapping, leaving a
        // row path or a single cell.
        int h = Math.abs(start[0] - end[0]);
        final int v = Math.abs(start[1] - end[1]);
        // Snap nearly straight drags onto one line; otherwise keep a 45 degree diagonal.
        if (h != 0) {
            if (h < v / 2.8) {
                end[0] = start[0];
                h = v;
            } else if (v != 0) {
                // Here the row span is at least v / 2.8; a column span under h / 2.8 snaps to a
                // column, otherwise h is cut to the shorter span so the path stays diagonal.
                // Example: spans 3 and 4 snap neither way and give a four-cell diagonal.
                if (v < h / 2.8) {
                    end[1] = start[1];
                } else {
                    h = Math.min(h, v);
                }
            } else {
                // A zero column span means a column path; end[1] already equals start[1].
                end[1] = start[1];
            }
        }

        char[] letters;
        int i;
        if (start[0] != end[0]) {
            letters = new char[h + 1];
            changeRows = new int[h + 1];
            changeCols = new int[h + 1];

            // Column path: rows are spread evenly from start to end, one row per cell.
            if (start[1] == end[1]) {
                direction = ((start[0] > end[0]) ? 2 : 6);
                for (i = 0; i <= h; ++i) {
                    changeRows[i] = (end[0] - start[0]) * i / h + start[0];
                    changeCols[i] = start[1];
                    letters[i] = cells[changeRows[i]][changeCols[i]].letter;
                }
                // Counts letters before the first blank, stopping short of the last cell; reaching
                // the last cell adds it unless it is blank. Letters C, A, T with h 2 give 3; C, A,
                // blank give 2; C, blank, A give 1.
                for (i = 0; letters[i] != ' ' && i < h; ++i) {
                }
                if (i == h) {
                    i++;
                    if (letters[i - 1] == ' ') {
                        --i;
                    }
                }
                // The word and its coordinates are trimmed to the first i cells, so later readers
                // see only the part before the blank.
                wordLength = i;
                final char[] word = new char[i];
                for (int j = 0; j < i; ++j) {
                    word[j] = letters[j];
                }
                final int[] rowSubList = new int[i];
                final int[] colSubList = new int[i];
                for (int k = 0; k < i; ++k) {
                    rowSubList[k] = changeRows[k];
                    colSubList[k] = changeCols[k];
                }
                changeRows = rowSubList;
                changeCols = colSubList;
                compareChars = word;
                log = "findCompare 1 changeRow:[" + Arrays.toString(changeRows) + "], changeCol:["
                        + Arrays.toString(changeCols) + "],v4:[" + Arrays.toString(letters) + "]";
                return;
            }
            // Diagonal path: direction 3 when row and column both fall, 7 when both rise, 1 when
            // the row falls and the column rises, 5 otherwise.
            direction = ((start[0] > end[0] && start[1] > end[1]) ? 3 : ((start[0] < end[0] && start[1] < end[1]) ? 7 : ((start[0] > end[0] && start[1] < end[1]) ? 1 : 5)));
            final int d = ((CrosswordBuilder) level).cols;
            final int width = ((CrosswordBuilder) level).rows;
            // Each index moves one cell per step by integer division, so the end keeps its own
            // column span while only h + 1 cells are read. Example: start (1,1), end (4,5), h 3
            // give (1,1), (2,2), (3,3), (4,4). Cells outside the level's rows and cols read as
            // blanks, which cuts the word there.
            for (int step = 0; step <= h; ++step) {
                final int row = (end[0] - start[0]) * step / Math.abs(start[0] - end[0]) + start[0];
                final int col = (end[1] - start[1]) * step / Math.abs(start[1] - end[1]) + start[1];
                changeRows[step] = row;
                changeCols[step] = col;
                letters[step] = ((row < width && col < d && col >= 0 && row >= 0) ? cells[row][col].letter : ' ');
            }
        } else {
            // Row path: direction 4 toward lower columns, 0 toward higher ones.
            if (start[1] != end[1]) {
                final char[] columnLetters = new char[v + 1];
                changeRows = new int[v + 1];
                changeCols = new int[v + 1];
                direction = ((start[1] > end[1]) ? 4 : 0);
                for (i = 0; i <= v; ++i) {
                    changeRows[i] = start[0];
                    changeCols[i] = (end[1] - start[1]) * i / Math.abs(start[1] - end[1]) + start[1];
                    columnLetters[i] = cells[changeRows[i]][changeCols[i]].letter;
                }
                // This count may run through all v + 1 cells, so a row with no blank keeps every
                // letter.
                for (i = 0; i < columnLetters.length && columnLetters[i] != ' '; ++i) {
                }
                wordLength = i;
                compareChars = new char[i];
                System.arraycopy(columnLetters, 0, compareChars, 0, i);
                log = "findCompare 2 changeRow:[" + Arrays.toString(changeRows) + "], changeCol:["
                        + Arrays.toString(changeCols) + "],v4:[" + Arrays.toString(columnLetters) + "]";
                return;
            }
            // Same start and end cell: a one-cell path with direction 0.
            letters = new char[h + 1];
            changeRows = new int[h + 1];
            changeCols = new int[h + 1];
            changeRows[0] = start[0];
            changeCols[0] = start[1];
            letters[0] = cells[start[0]][start[1]].letter;
            direction = 0;
        }

        // Shared trim for the diagonal and one-cell cases; with h 0 the loop body never runs and
        // the single letter is kept only if it is not blank.
        for (i = 0; letters[i] != ' ' && i < h; ++i) {
        }
        if (i == h) {
            i++;
            if (letters[i - 1] == ' ') {
                --i;
            }
        }
        wordLength = i;
        final char[] word = new char[i];
        System.arraycopy(letters, 0, word, 0, i);
        final int[] rowSubList = new int[i];
        final int[] colSubList = new int[i];
        for (int n = 0; n < i; ++n) {
            rowSubList[n] = changeRows[n];
            colSubList[n] = changeCols[n];
        }
        changeRows = rowSubList;
        changeCols = colSubList;
        compareChars = word;
        log = "findCompare 3 changeRow:[" + Arrays.toString(changeRows) + "], changeCol:["
                + Arrays.toString(changeCols) + "],compare:[" + Arrays.toString(compareChars) + "]";
    }

    /**
     * Sets directionArrow from the drag point. The base length is the distance from (x, y) to a
     * point offset from touchCell's cell by half its l and m_2; an amount per direction is added
     * and the result is held at 76 or more. When startCell lies on the grid edge in the drag's
     * direction, the current word slot's l is used instead. The length goes to directionArrow.f
     * and direction times DesignConstants.iconSize to its e.
     */
    public final void updateSidedBar(final float x, final float y) {
        String log = "changeSiledBar [" + x + "], [" + y + "]";
        boolean atEdge = false;
        float extra = 80.0f;
        final float dx = x - (cells[touchCell[0]][touchCell[1]].j_2 - cells[touchCell[0]][touchCell[1]].l / 2.0f);
        final float dy = y - (cells[touchCell[0]][touchCell[1]].k - cells[touchCell[0]][touchCell[1]].m_2 / 2.0f);
        float length = (float) Math.sqrt(dy * dy + dx * dx);
        // Extra length per direction: 0 for 0, 2 and any value outside 0 to 7; 80 for 3 and 7; 130
        // for 4; 120 for 6; 200 for 5; for 1, 0 unless startCell is in the last column or first
        // row, where it stays 80.
        switch (direction) {
            default: {
                extra = 0.0f;
                break;
            }
            case 0: {
                extra = 0.0f;
                if (startCell[1] >= ((CrosswordBuilder) level).cols - 1) {
                    atEdge = true;
                    break;
                }
                break;
            }
            // Direction 1 never sets atEdge; only its extra length depends on the edge.
            case 1: {
                if (startCell[1] < ((CrosswordBuilder) level).cols - 1 && startCell[0] > 0) {
                    extra = 0.0f;
                }
                break;
            }
            case 4: {
                if (startCell[1] <= 0) {
                    atEdge = true;
                }
                extra = 130.0f;
                break;
            }
            case 2: {
                extra = 0.0f;
                if (startCell[0] <= 0) {
                    atEdge = true;
                    break;
                }
                break;
            }
            case 6: {
                if (startCell[0] >= ((CrosswordBuilder) level).rows - 1) {
                    atEdge = true;
                }
                extra = 120.0f;
                break;
            }
            case 3: {
                if (startCell[1] <= 0 || startCell[0] <= 0) {
                    atEdge = true;
                }
                break;
            }
            case 7: {
                if (startCell[1] >= ((CrosswordBuilder) level).cols - 1) {
                    atEdge = true;
                }
                if (startCell[0] >= ((CrosswordBuilder) level).rows - 1) {
                    atEdge = true;
                }
                break;
            }
            case 5: {
                if (startCell[1] <= 0 || startCell[0] >= ((CrosswordBuilder) level).rows - 1) {
                    atEdge = true;
                }
                extra = 200.0f;
                break;
            }
        }
        // Example: a base length of 50 in direction 4 becomes 180; in direction 2 it stays 50 and
        // is raised to 76.
        length += extra;
        if (length < 76.0f) {
            length = 76.0f;
        }
        if (atEdge) {
            length = wordSlots[currentWord].l;
        }
        directionArrow.f(length);
        directionArrow.e(direction * DesignConstants.iconSize);
    }

    /**
     * Maps a point to the first cell, in row-major order, whose open ranges j_2 to j_2 + l and k
     * to k + m_2 contain it, so a point exactly on a shared border hits neither neighbor. Indices
     * past the level's rows or cols are clamped to its last row or column. Returns null when no
     * cell of the full 14 by 14 grid is hit; the drag and release handlers use that null to step a
     * point back toward the grid.
     */
    public final int[] findCellAt(final float x, final float y) {
        String log = "findCard [" + x + "], [" + y + "]";
        boolean hit = false;
        final int[] cell = new int[2];
        for (int i = 0; i < rows; ++i) {
            for (int j = 0; j < cols; ++j) {
                if (!(cells[i][j].j_2 >= x) && !(cells[i][j].j_2 + cells[i][j].l <= x) && !(cells[i][j].k >= y) && !(cells[i][j].k + cells[i][j].m_2 <= y)) {
                    cell[0] = ((i >= ((CrosswordBuilder) level).rows) ? (((CrosswordBuilder) level).rows - 1) : i);
                    cell[1] = ((j >= ((CrosswordBuilder) level).cols) ? (((CrosswordBuilder) level).cols - 1) : j);
                    hit = true;
                    break;
                }
            }
            if (hit) {
                break;
            }
        }
        if (!hit) {
            return null;
        }
        return cell;
    }

    /**
     * Gives a selection frame an atlas frame chosen by the level's column count, passes
     * panelHeight and rowHeight to its d and half of each to n_2 and o_2, and places it at the
     * cell's j_2 and k shifted by half the gap between the cell's l and m_2 and those two values.
     * It then tints it with selectedTint. The string in button.f records which frame is set, so a
     * repeat call in the same tier does not rebuild it.
     */
    public final void sizeWordButton(final d.d.a.t.a.k.b_2 button, final int[] cell) {
        final float h = DesignConstants.panelHeight;
        final float w = DesignConstants.rowHeight;
        // Tiers: 5 or fewer columns, 6 to 7, exactly 8, and more than 8; a level with 6 columns
        // gets the 67 tier.
        if (((CrosswordBuilder) level).cols <= 5) {
            if (button.f == null || !button.f.equals("da")) {
                button.f = "da";
                button.a(new d.d.a.t.a.l.i_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("xuancikuangda"), 46, 46, 0, 0)));
            }
        } else if (((CrosswordBuilder) level).cols <= 7) {
            if (button.f == null || !button.f.equals("67")) {
                button.f = "67";
                button.a(new d.d.a.t.a.l.i_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("xuancikuang67"), 35, 35, 0, 0)));
            }
        } else if (((CrosswordBuilder) level).cols <= 8) {
            if (button.f == null || !button.f.equals("58")) {
                button.f = "58";
                button.a(new d.d.a.t.a.l.i_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("xuancikuang58"), 30, 30, 0, 0)));
            }
        } else if (button.f == null || !button.f.equals("xiao")) {
            button.f = "xiao";
            button.a(new d.d.a.t.a.l.i_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("xuancikuang"), 25, 25, 0, 0)));
        }
        button.d(h, w);
        button.n_2 = h / 2.0f;
        button.o_2 = w / 2.0f;
        final float left = cells[cell[0]][cell[1]].j_2 + (cells[cell[0]][cell[1]].l - h) / 2.0f;
        final float bottom = cells[cell[0]][cell[1]].k + (cells[cell[0]][cell[1]].m_2 - w) / 2.0f;
        button.b(left, bottom);
        button.s.b(selectedTint);
    }

    /**
     * Stretches a selection frame over the current path. Length is panelHeight plus wordLength - 1
     * spans of cells[0][0].l, and odd directions, the diagonals, multiply each span by 1.414.
     * Example: wordLength 4, direction 7 and l 60 add 1.414 * 3 * 60, about 254.5. It reads
     * wordLength and direction, so computePath must run first.
     */
    public final void placeWordButton(final d.d.a.t.a.k.b_2 button) {
        float f = DesignConstants.panelHeight;
        if (wordLength >= 2) {
            f += ((direction % 2 == 0) ? (1.0f * (wordLength - 1) * cells[0][0].l) : (1.414f * (wordLength - 1) * cells[0][0].l));
        }
        button.f(f);
        button.e(direction * DesignConstants.iconSize);
    }

    /**
     * Colors each path cell green, and its hint copy while a hint is shown; both arrays must have
     * the same length, as computePath leaves them.
     */
    public final void highlightWord(final int[] pathRows, final int[] pathCols) {
        String log = "changeWordColor [" + Arrays.toString(pathRows) + "], [" + Arrays.toString(pathCols) + "]";
        final d.d.a.q.a_2 colorGreen = d.d.a.q.a_2.g;
        for (int n = pathRows.length, i = 0; i < n; ++i) {
            cells[pathRows[i]][pathCols[i]].setLetterColor(colorGreen);
            if (hintActive) {
                hintCells[pathRows[i]][pathCols[i]].setLetterColor(colorGreen);
            }
        }
    }

    /**
     * Both sides pass through StringUtil.keepUpperCase before comparing, so the comparison is on
     * those results, not on the raw text.
     */
    public final boolean matchesWord(final char[] letters, final String word) {
        return StringUtil.keepUpperCase(new String(letters)).equals(StringUtil.keepUpperCase(word));
    }

    /**
     * An answer already found never matches, so no word is counted twice.
     */
    public final boolean matchesWordOptional(final char[] letters, final String word, final boolean alreadyFound) {
        return !alreadyFound && matchesWord(letters, word);
    }

    /**
     * Marks a hint path given as start row, start column, end row, end column. Pauses the board,
     * runs showHintPath, adds a marker copying cursor's size, position and rotation, and fills
     * dragGroup with hintCells, a copy of the level part of the grid with letters, colors and
     * positions. Cells on the path get dimmed; every hint copy whose cell is not dimmed gets g set
     * to disabled. A hand actor gets a p.a sequence between both path ends, and hintActive stays
     * set until the release handler finds a word.
     */
    public void showHint(final int[] path) {
        final LevelScreen board = this.game.getGameScreen().levelStage.board;
        board.paused = true;
        final d.d.a.t.a.b_2 marker = new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("xuancikuangda"), 46, 46, 0, 0));
        showHintPath(path);
        marker.d(cursor.l, cursor.m_2);
        final float originX = DesignConstants.panelHeight / 2.0f;
        final float originY = DesignConstants.rowHeight / 2.0f;
        marker.n_2 = originX;
        marker.o_2 = originY;
        marker.b(cursor.j_2, cursor.k);
        marker.e(cursor.r);
        dragGroup.b(marker);
        marker.g = d.d.a.t.a.i_2.disabled;
        dragGroup.h = true;
        dragGroup.d(l, m_2);
        hintActive = true;
        (hintEffect = new TutorialOverlay(this.game.getGameScreen().levelStage, 3)).stagePositionOf(this);
        final d.d.a.s.k startPoint = hintEffect.stagePositionOf(cells[path[0]][path[1]]);
        final d.d.a.s.k endPoint = hintEffect.stagePositionOf(cells[path[2]][path[3]]);
        // Larger of the two spans, times 1.4 for an exact diagonal; ends (2,2) and (5,5) give 3 *
        // 1.4 = 4.2, so each hand move takes 0.2 * 4.2 = 0.84.
        float distance = Math.max(Math.abs(path[1] - path[3]), Math.abs(path[0] - path[2]));
        if (Math.abs(path[1] - path[3]) == Math.abs(path[0] - path[2])) {
            distance *= 1.4f;
        }
        dragGroup.b(hintSlots[currentWord]);
        // Built at the full 14 by 14 size so updateCells can mirror into any index, but only the
        // level's rows and cols are configured and added.
        hintCells = new GridCell[rows][cols];
        for (int i = 0; i < rows; ++i) {
            for (int j = 0; j < cols; ++j) {
                (hintCells[i][j] = new GridCell(this.game)).a(1);
                hintCells[i][j].correct = cells[i][j].correct;
            }
        }
        final float scale = this.getCellScale();
        for (int i = 0; i < ((CrosswordBuilder) level).rows; ++i) {
            for (int j = 0; j < ((CrosswordBuilder) level).cols; ++j) {
                hintCells[i][j].d(cells[i][j].l, cells[i][j].m_2);
                hintCells[i][j].hintColumns = ((CrosswordBuilder) level).edges[i][j];
                hintCells[i][j].setLetter(cells[i][j].letter);
                hintCells[i][j].setScale(scale);
                hintCells[i][j].hintsDisabled = ((CrosswordBuilder) level).open[i][j];
                hintCells[i][j].b(cells[i][j].j_2, cells[i][j].k);
                hintCells[i][j].setLetterColor(cells[i][j].letterColor);
                dragGroup.b(hintCells[i][j]);
            }
        }

        // Walks from the hint start to its end one cell per step, using the sign of start minus
        // end for each axis; for path 2, 2, 5, 5 both signs are -1 and cells (2,2) to (5,5) are
        // dimmed.
        for (int i = 0; i <= Math.max(Math.abs(path[0] - path[2]), Math.abs(path[1] - path[3])); i++) {
            int rowDelta = path[0] - path[2];
            int colDelta = path[1] - path[3];
            cells[path[0] - ((rowDelta != 0) ? (rowDelta / Math.abs(path[0] - path[2])) : 0) * i][path[1] - ((colDelta != 0) ? (colDelta / Math.abs(path[1] - path[3])) : 0) * i].dimmed = true;
        }
        hintEffect.moveToStage(dragGroup);
        final d.d.a.t.a.k.b_2 hand = new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.a("shou"));
        hand.x = 1;
        hand.t = true;
        final float duration = 0.2f * distance;
        hand.a(p.a(p.a(p.b(endPoint.a + 20.0f, endPoint.b - hand.m_2 + 20.0f, duration), p.d(0.5f), p.b(startPoint.a + 20.0f, startPoint.b - hand.m_2 + 20.0f, duration), p.d(0.5f))));
        final d.d.a.t.a.e_2 group = new d.d.a.t.a.e_2();
        // Tests dimmed on the original cells, so any cell dimmed above leaves its copy's g
        // unchanged.
        for (int i = 0; i < ((CrosswordBuilder) level).rows; ++i) {
            for (int j = 0; j < ((CrosswordBuilder) level).cols; ++j) {
                if (!cells[i][j].dimmed) {
                    hintCells[i][j].g = d.d.a.t.a.i_2.disabled;
                }
            }
        }
        final d.d.a.t.a.k.b_2 glow = new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("faguangkuang"), 27, 27, 25, 25));
        glow.d(700.0f, 180.0f);
        group.d(glow.l, glow.m_2);
        hintEffect.placeTip(hand, startPoint.a + 20.0f, startPoint.b - hand.m_2 + 20.0f);
        hintEffect.centerTip(group);
    }

    /**
     * Stores the hint endpoints, frames the start cell with cursor in the hint tint, runs
     * computePath and marks each resulting cell highlighted, then stretches cursor over the path
     * and records its l in targetWidth. pickWordStyle runs after cursor is tinted, so later
     * selections use the gradient tint again. computePath may snap its end argument, so hintEnd
     * can change here.
     */
    public void showHintPath(final int[] path) {
        String log = "hint [" + Arrays.toString(path) + "] ";
        hintStart[0] = path[0];
        hintStart[1] = path[1];
        hintEnd[0] = path[2];
        hintEnd[1] = path[3];
        selectedTint = DesignConstants.ColorPalette.hintColor;
        sizeWordButton(cursor, hintStart);
        computePath(hintStart, hintEnd);
        final int[] changeRows = this.changeRows;
        final int[] changeCols = this.changeCols;
        log = "hintTargrt [" + Arrays.toString(changeRows) + "] [" + Arrays.toString(changeCols) + "] ";
        for (int i = 0; i < changeRows.length; i++) {
            cells[changeRows[i]][changeCols[i]].highlighted = true;
        }
        cursor.h = true;
        pickWordStyle();
        placeWordButton(cursor);
        targetWidth = cursor.l;
        cursor.b(2);
        if (currentWord > 0) {
            final d.d.a.t.a.b_2 previousSlot = wordSlots[currentWord - 1];
            final d.d.a.t.a.e_2 parent = previousSlot.b_4;
            // Passes the previous word slot's index as returned by its parent's t.b, or -1 when
            // that slot has no parent.
            cursor.b(parent == null ? -1 : parent.t.b(previousSlot, true));
        }
        updateCells();
    }

    /**
     * Tells whether the current path spells a word, trying compareChars forwards and reversed.
     * With a hint shown and no drag under way, it saves the current letters, recomputes the hint
     * path so compareChars and the path fields now hold the hint, and reports whether the saved
     * selection spells the hint word either way, showing answers[currentWord]. Otherwise it
     * returns true for the first unfound answer that matches, recording it in answerIndex and
     * showing it. computePath must run first.
     */
    public static boolean checkAnswer(WordBoardScreen wordBoardScreen) {
        boolean result = false;
        int answersCount = wordBoardScreen.answers.length;
        //read from right to left.
        char compareStrReverse[] = new char[wordBoardScreen.compareChars.length];
        for (int i = 0; i < wordBoardScreen.compareChars.length; i++) {
            compareStrReverse[i] = wordBoardScreen.compareChars[wordBoardScreen.compareChars.length - 1 - i];
        }

        if (wordBoardScreen.hintActive && !wordBoardScreen.dragging) {
            String compareStr = new String(wordBoardScreen.compareChars);
            String compareStrReversed = new String(compareStrReverse);
            wordBoardScreen.computePath(wordBoardScreen.hintStart, wordBoardScreen.hintEnd);
            if (wordBoardScreen.matchesWord(wordBoardScreen.compareChars, compareStr) || wordBoardScreen.matchesWord(wordBoardScreen.compareChars, compareStrReversed)) {
                wordBoardScreen.game.getGameScreen().levelStage.showMessage(wordBoardScreen.answers[wordBoardScreen.currentWord], wordBoardScreen.compareChars.length, wordBoardScreen.selectedTint);
            }
            result = false;
            if (wordBoardScreen.matchesWord(wordBoardScreen.compareChars, compareStr) || wordBoardScreen.matchesWord(wordBoardScreen.compareChars, compareStrReversed)) result = true;
            String ifRight = "ifright [" + result + "]";
            return result;
        } else {
            String compareLog = "compareStr [" + Arrays.toString(wordBoardScreen.compareChars) + "] ";
            // The first matching index wins, so when several unfound answers match, the lowest one
            // is recorded.
            for (int answerIndex = 0; answerIndex < answersCount; answerIndex++) {
                if (wordBoardScreen.matchesWordOptional(wordBoardScreen.compareChars, wordBoardScreen.answers[answerIndex], wordBoardScreen.found[answerIndex]) || wordBoardScreen.matchesWordOptional(compareStrReverse, wordBoardScreen.answers[answerIndex], wordBoardScreen.found[answerIndex])) {
                    wordBoardScreen.answerIndex = answerIndex;
                    wordBoardScreen.game.getGameScreen().levelStage.showMessage(wordBoardScreen.answers[answerIndex], wordBoardScreen.compareChars.length, wordBoardScreen.selectedTint);
                    return true;
                }
            }
            return result;
        }
    }

    /**
     * Handles touch down, drag and release for the first pointer only. Touch down picks touchCell
     * and starts a one-letter selection, each drag step recomputes the path to the cell under the
     * point, and release settles the end cell and either records a found word or plays the wrong
     * effect. startX and startY hold the touch point, or the snapped point, and guide walking an
     * outside point back onto the grid.
     */
    public class BoardDragListener extends d.d.a.t.a.g_2 {
        public float startX;
        public float startY;
        /**
         * wordLength at the previous event, so the slide sound plays only when the selection
         * grows.
         */
        public int lastWordLength;
        /**
         * Release point, moved one unit at a time toward the start until it lies in a cell.
         */
        public float dragX;
        public float dragY;

        /**
         * Touch down: for the first pointer only, resolves an origin cell and shows the current
         * word slot over it with its single letter. A touch outside every cell moves to the level
         * cell whose j_2, k corner is nearest by squared distance, nudged 1 unit inside so
         * findCellAt hits it; if that still fails, cell (0,0) is used.
         */
        @Override
        public boolean a(final d.d.a.t.a.f_2 event, final float x, final float y, final int pointerIndex, final int button) {
            if (pointerIndex > 0) {
                return false;
            }
            WordBoardScreen.this.c(handIcon);
            this.startX = x;
            this.startY = y;
            touchCell = findCellAt(this.startX, this.startY);
            SoundPlayer.play(SoundPlayer.SoundEvent.slide, 1);
            lastWordLength = wordLength;
            if (touchCell == null) {
                this.startX = cells[0][0].j_2 + 1.0f;
                this.startY = cells[0][0].k + 1.0f;
                float nearest = 100000.0f;
                for (int i = 0; i < ((CrosswordBuilder) level).rows; ++i) {
                    for (int j = 0; j < ((CrosswordBuilder) level).cols; ++j) {
                        // squared distance from the original touch point
                        if (nearest > (cells[i][j].k - y) * (cells[i][j].k - y) + (cells[i][j].j_2 - x) * (cells[i][j].j_2 - x)) {
                            nearest = (cells[i][j].k - y) * (cells[i][j].k - y) + (cells[i][j].j_2 - x) * (cells[i][j].j_2 - x);
                            this.startX = cells[i][j].j_2 + 1.0f;
                            this.startY = cells[i][j].k + 1.0f;
                        }
                    }
                }
                touchCell = findCellAt(this.startX, this.startY);
            }
            if (touchCell == null) touchCell = new int[]{0, 0};
            int[] findCell = new int[2];
            // A blank cell cannot start a word, so the origin moves to the nearest lettered level
            // cell by squared grid distance, ties keeping the first in row-major order; with no
            // lettered cell it becomes (0,0). Example: touching blank (3,3) with letters at (3,5)
            // and (1,3) gives 4 for both and picks (1,3).
            if (cells[touchCell[0]][touchCell[1]].letter == ' ') {
                float nearest = 10000.0f;
                for (int i = 0; i < ((CrosswordBuilder) level).rows; i++) {
                    for (int j = 0; j < ((CrosswordBuilder) level).cols; j++) {
                        if (cells[i][j].letter != ' ' && (i - touchCell[0]) * (i - touchCell[0]) + (j - touchCell[1]) * (j - touchCell[1]) < nearest) {
                            nearest = (i - touchCell[0]) * (i - touchCell[0]) + (j - touchCell[1]) * (j - touchCell[1]);
                            findCell[0] = i;
                            findCell[1] = j;
                        }
                    }
                }
                touchCell = findCell;
            }
            // Beyond 19 found words no slot is left, so only colors and the path are updated.
            if (currentWord < wordSlots.length) {
                sizeWordButton(wordSlots[currentWord], touchCell);
                wordSlots[currentWord].h = true;
                if (hintActive) {
                    hintSlots[currentWord].h = true;
                    sizeWordButton(hintSlots[currentWord], touchCell);
                }
                game.getGameScreen().levelStage.showMessage("" + cells[touchCell[0]][touchCell[1]].letter, 1, selectedTint);
            }
            updateCells();
            // A path from the origin to itself gives a one-cell path and highlight.
            computePath(touchCell, touchCell);
            highlightWord(changeRows, changeCols);
            return true;
        }

        /**
         * Drag step: sets dragging, brings the point onto the grid, recomputes the path from
         * touchCell to the cell under it, and updates the slot frames, shown letters, colors and
         * directionArrow. checkAnswer runs on every step; with dragging set it scans all answers,
         * and a match calls the footer's onShow.
         */
        @Override
        public void b(final d.d.a.t.a.f_2 event, final float x, final float y, final int pointerIndex) {
            if (pointerIndex > 0) {
                return;
            }
            dragging = true;
            float cellX = x;
            float cellY = y;
            // While no cell lies at startX at the current height, y moves one unit toward startY;
            // once one does, x moves toward startX. A point below the grid climbs before its x
            // changes.
            while (findCellAt(cellX, cellY) == null) {
                if (findCellAt(startX, cellY) == null) {
                    cellY = ((cellY > startY) ? (cellY - 1.0f) : (cellY + 1.0f));
                } else {
                    cellX = ((cellX > startX) ? (cellX - 1.0f) : (cellX + 1.0f));
                }
            }
            startCell = findCellAt(cellX, cellY);
            // startCell is passed as the end, so computePath may snap it.
            computePath(touchCell, startCell);
            if (checkAnswer(WordBoardScreen.this)) {
                game.getGameScreen().levelStage.board.footer.onShow();
            }
            if (currentWord < wordSlots.length) {
                placeWordButton(wordSlots[currentWord]);
                if (hintActive) {
                    placeWordButton(hintSlots[currentWord]);
                }
            }
            if (wordLength > lastWordLength) {
                SoundPlayer.play(SoundPlayer.SoundEvent.slide, 1);
            }
            int length = wordLength;
            if (length != lastWordLength) {
                lastWordLength = length;
            }
            // Shows the current letters with blanks removed.
            String s = new String(compareChars).replaceAll(" ", "");
            game.getGameScreen().levelStage.showMessage(s, s.length(), selectedTint);
            updateCells();
            updateSidedBar(x, y);
            highlightWord(changeRows, changeCols);
        }

        /**
         * Release: brings the end point onto the grid and onto a lettered cell, computes the final
         * path and checks it. A match updates the score and found counts, marks the path cells
         * correct and green, sets found, advances currentWord and correctCount, clears a finished
         * hint, and plays an encouragement or the right sound; a miss plays the wrong effect while
         * a slot remains.
         */
        @Override
        public void b(final d.d.a.t.a.f_2 event, final float x, final float y, final int pointerIndex, final int button) {
            if (pointerIndex > 0) {
                return;
            }
            dragX = x;
            dragY = y;
            dragging = false;
            directionArrow.h = false;
            // pointer is framed at the origin here and stretched over the final path once
            // computePath has run below.
            sizeWordButton(pointer, touchCell);

            resultGroup.h = false;
            innerGroup.x();
            innerGroup.E();
            innerGroup.b(0.0f, 0.0f);
            for (int i = 0; i < ((CrosswordBuilder) level).rows; i++) {
                for (int j = 0; j < ((CrosswordBuilder) level).cols; j++) {
                    d.d.a.t.a.b_2 gridCell = cells[i][j];
                    gridCell.x();
                    gridCell.a(p.c(1f, 1f, 0.01f));
                }
            }
            while (findCellAt(dragX, dragY) == null) {
                if (findCellAt(startX, dragY) == null) {
                    dragY = dragY > startY ? dragY - 1 : dragY + 1;
                } else {
                    dragX = dragX > startX ? dragX - 1 : dragX + 1;
                }
            }
            endCell = findCellAt(dragX, dragY);
            int endExtra[] = new int[2];
            // Same nearest-lettered-cell rule as touch down, so a release on a blank still ends on
            // a letter.
            if (cells[endCell[0]][endCell[1]].letter == ' ') {
                float nearest = 10000f;
                for (int i = 0; i < ((CrosswordBuilder) level).rows; i++) {
                    for (int j = 0; j < ((CrosswordBuilder) level).cols; j++) {
                        if (cells[i][j].letter != ' ' && (i - endCell[0]) * (i - endCell[0]) + (j - endCell[1]) * (j - endCell[1]) < nearest) {
                            nearest = (i - endCell[0]) * (i - endCell[0]) + (j - endCell[1]) * (j - endCell[1]);
                            endExtra[0] = i;
                            endExtra[1] = j;
                        }
                    }
                }
                endCell = endExtra;
            }
            computePath(touchCell, endCell);
            if (currentWord < wordSlots.length) placeWordButton(wordSlots[currentWord]);
            placeWordButton(pointer);
            // dragging is false now, so with a hint shown only the hint word is accepted;
            // otherwise any unfound answer is.
            if (checkAnswer(WordBoardScreen.this)) {
                final LevelScreen board = game.getGameScreen().levelStage.board;
                board.footer.a(1);
                board.footer.a(p.a(p.c(1.25f, 0.9f, 0.3f), p.c(0.9f, 1.25f, 0.3f), p.c(1.0f, 1.0f, 0.3f)));
                final ScoreLabel scoreLabel = board.scoreLabel;
                scoreLabel.a(1);
                scoreLabel.digitCount++;
                StringBuilder sb = new StringBuilder();
                // Both counts are zero-padded to two digits: digitCount 7 and maxDigits 12 give
                // 07/12.
                sb.append(scoreLabel.digitCount < 10 ? ("0" + scoreLabel.digitCount) : new StringBuilder().append(scoreLabel.digitCount).toString()).append("/");
                final StringBuilder text = sb;
                text.append(scoreLabel.maxDigits < 10 ? ("0" + scoreLabel.maxDigits) : new StringBuilder().append(scoreLabel.maxDigits).toString());
                scoreLabel.valueLabel.a(sb.toString());
                // Classic mode also raises the header's foundWords, shown as
                // foundWords/totalWords.
                if (board.game.getGameScreen().levelStage.mode == GameMode.classic) {
                    final Header header = board.header;
                    ++header.foundWords;
                    header.foodLabel.a(new StringBuilder().append(header.foundWords).append("/").append(header.totalWords).toString());
                }
                if (currentWord < answers.length) {
                    resultGroup.x();
                    resultGroup.h = true;
                    int mode = (direction) % 4;
                    if (mode == 0) {

                    } else if (mode == 2) {
                        float h = pointer.j_2;
                    }
                    innerGroup.a(1);
                    // Each path cell gets a p.c sequence of 0.75, 1.25 and 1 at 0.25 each, and is
                    // marked correct and green so updateCells no longer repaints it white.
                    for (int i = 0; i < changeRows.length; i++) {
                        d.d.a.t.a.b_2 cell = cells[changeRows[i]][changeCols[i]];
                        cell.x();
                        cell.a(1);
                        cell.a(p.a(p.c(0.75f, 0.75f, .25f), p.c(1.25f, 1.25f, .25f), p.c(1, 1, .25f)));
                        cells[changeRows[i]][changeCols[i]].correct = true;
                        cells[changeRows[i]][changeCols[i]].setLetterColor(d.d.a.q.a_2.g);
                    }
                }
                if (currentWord < wordSlots.length) wordSlots[currentWord].h = true;
                // Once set, matchesWordOptional rejects this answer for the rest of the level.
                found[answerIndex] = true;
                final game.play.LevelStage playScreen = game.getGameScreen().levelStage;
                final LevelScreen board2 = playScreen.board;
                final int answerIndex2 = answerIndex;
                board2.onCellSelected(answerIndex2);
                // Resets the stage's idle tracking: lastCheckTime takes elapsedTime and
                // idleHintShown is cleared.
                playScreen.lastCheckTime = playScreen.elapsedTime;
                playScreen.idleHintShown = false;
                final GameMode mode2 = game.getGameScreen().levelStage.mode;
                currentWord++;
                correctCount++;
                // Keeps the found word's letters before computePath replaces them with the hint
                // path, then cancels the hint on the stage when the found word is the hinted one,
                // read either way.
                char[] compareStrReverse = new char[compareChars.length];
                for (int i = 0; i < compareChars.length; i++) {
                    compareStrReverse[i] = compareChars[compareChars.length - 1 - i];
                }
                String compareStr = new String(compareChars);
                String compareStrReversed = new String(compareStrReverse);
                computePath(hintStart, hintEnd);
                if (matchesWord(compareChars, compareStr) || matchesWord(compareChars, compareStrReversed)) {
                    game.getGameScreen().levelStage.cancelHint();
                }
                // Clears the hint overlay's layers, refreshes colors, calls c with dragGroup and
                // stops mirroring colors into hintCells.
                if (hintActive) {
                    hintEffect.clearLayers();
                    game.getGameScreen().levelStage.board.board.updateCells();
                    WordBoardScreen.this.c(dragGroup);
                    hintActive = false;
                }
                // When correctCount passes the category of the next encouragement, the count
                // resets and that encouragement plays; hintIndex then advances, wrapping from the
                // end of words back to 1.
                if (correctCount > words[hintIndex].category && !hintActive) {
                    correctCount = 0;
                    final d.f.a.b_2 animationState = messageBox.animationState;
                    final String animationName = words[hintIndex].text;
                    // Lower-case the name and keep only its letters.
                    StringUtil.buffer.setLength(0);
                    // The first character is shifted by 32, which lower-cases an ASCII capital;
                    // later characters keep only ASCII letters, lower-cased, so Great! gives great
                    // as the animation name.
                    StringUtil.buffer.append((char) (animationName.charAt(0) + 32));
                    for (int i = 1; i < animationName.length(); i++) {
                        if (animationName.charAt(i) >= 'a' && animationName.charAt(i) <= 'z') {
                            StringUtil.buffer.append(animationName.charAt(i));
                        } else if (animationName.charAt(i) >= 'A' && animationName.charAt(i) <= 'Z') {
                            StringUtil.buffer.append((char) (animationName.charAt(i) + 32));
                        }
                    }
                    animationState.a(0, StringUtil.buffer.toString(), false);
                    SoundPlayer.play(SoundPlayer.SoundEvent.encourage, hintIndex);
                    hintIndex++;
                    if (hintIndex >= words.length) {
                        hintIndex = 1;
                    }
                } else {
                    SoundPlayer.play(SoundPlayer.SoundEvent.link_right, 1);
                }
                pickWordStyle();
                if (GameProgress.vibrationOn) {
                    p.m_2.c(100);
                }
                // After the third found word, while tutorial 5 is unfinished, the board is paused
                // and a tutorial overlay places its first hint beside the score panel's hintIcon,
                // with a framed message and arrow.
                if (currentWord == 3 && !GameProgress.isTutorialFinished(5)) {
                    final Header header2 = game.getGameScreen().levelStage.board.header;
                    header2.game.getGameScreen().levelStage.board.paused = true;
                    header2.tutorial = new TutorialOverlay(header2.game.getGameScreen().levelStage, 5);
                    final d.d.a.t.a.e_2 group = new d.d.a.t.a.e_2();
                    final d.d.a.t.a.k.b_2 frame = new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("faguangkuang"), 27, 27, 25, 25));
                    frame.d(520.0f, 180.0f);
                    group.d(frame.l, frame.m_2);
                    final d.d.a.t.a.k.c_2 label = new d.d.a.t.a.k.c_2("Use the hint \nif you get stuck!",
                                              new d.d.a.t.a.k.c_2.a_2(GameAssets.bodyFont.font,
                                                      d.d.a.q.a_2.f));
                    label.i(0.9f);
                    label.b(1, 1);
                    label.a(frame.l / 2.0f, frame.m_2 / 2.0f, 1);
                    group.b(frame);
                    group.b(label);
                    final d.d.a.t.a.k.b_2 arrow = new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.a("xinshousanjiao"));
                    arrow.b(frame.l - 75.0f, frame.m_2 - 1);
                    group.b(arrow);
                    header2.tutorial.moveToStage(header2.scoreHolder);
                    header2.tutorial.showFirstHint(header2.scoreHolder.j_2 + header2.scorePanel.hintIcon.l, header2.scorePanel.m_2 / 2.0f + header2.scoreHolder.k + 10.0f);
                    header2.tutorial.placeTip(group, header2.game.getUiScaleAlt() / 2.0f - group.l / 2.0f, header2.game.getUiScale() - group.m_2 - 200.0f);
                    header2.tutorial.centerTip(group);
                }
            } else if (currentWord < wordSlots.length) {
                playWrongEffect();
            }
        }
    }
}
