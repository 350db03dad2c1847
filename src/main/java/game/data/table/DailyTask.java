/*
 * One DailyTask.csv row; type, group and args drive GameData's task checks.
 */
package game.data.table;

public class DailyTask {
	    public int id;
	    public int type;
	    public int group;
	    public int reward;
	    public int[] args;
	    public String description;
}
