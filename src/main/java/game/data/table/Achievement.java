/*
 * Keeps only the id of an Achievement.csv row, filled by GameTables.
 */
package game.data.table;

public class Achievement {
	    public int id;
}
