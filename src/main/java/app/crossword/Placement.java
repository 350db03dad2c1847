package app.crossword;

/** A candidate word start: row, column and direction index into CrosswordBuilder's step tables. */
public class Placement {
    public int row, col, dir;

    public Placement(int row, int col, int dir) {
        this.row = row;
        this.col = col;
        this.dir = dir;
    }
}
