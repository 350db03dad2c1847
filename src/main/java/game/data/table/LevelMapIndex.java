/*
 * One LevelMapIndex.csv row: an id plus six text cells, all stored as strings.
 */
package game.data.table;

public class LevelMapIndex {
	    public int id;
	    public String name;
	    public String sheet;
	    public String background;
	    public String foreground;
	    public String overlay;
	    public String path;
}
