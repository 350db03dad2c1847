/*
 * Keeps only the id of a RemixHard.csv row; other cells are dropped.
 */
package game.data.table;

public class RemixHardLevel {
	    public int id;
}
