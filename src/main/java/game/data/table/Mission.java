/*
 * Keeps only the id of a Missions.csv row; other cells are dropped.
 */
package game.data.table;

public class Mission {
	    public int id;
}
