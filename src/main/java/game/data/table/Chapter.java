/*
 * Keeps only the row id from Chapters.csv; other cells are dropped.
 */
package game.data.table;

public class Chapter {
	    public int id;
}
