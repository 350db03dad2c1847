/*
 * Keeps the id and name of one LevelMap.csv row.
 */
package game.data.table;

public class LevelMap {
	    public int id;
	    public String name;
}
