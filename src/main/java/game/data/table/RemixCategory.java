/*
 * Keeps only the id of a RemixCat.csv row; other cells are dropped.
 */
package game.data.table;

public class RemixCategory {
	    public int id;
}
