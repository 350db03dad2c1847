/*
 * One UnlockLevels.csv row: id, level and requirement integers.
 */
package game.data.table;

public class UnlockLevel {
	    public int id;
	    public int level;
	    public int requirement;
}
