/*
 * Keeps only the id of a Theme.csv row; cell 1 is dropped.
 */
package game.data.table;

public class Theme {
	    public int id;
}
