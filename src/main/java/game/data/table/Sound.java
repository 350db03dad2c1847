/*
 * One Sounds.csv row: id, file cell and integer priority.
 */
package game.data.table;

public class Sound {
	    public int id;
	    public String file;
	    public int priority;
}
