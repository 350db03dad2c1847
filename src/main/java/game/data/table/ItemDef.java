package game.data.table;

/**
 * One Levels.csv row (times mode): goal is the level number within chapterId, limit the time in
 * seconds, size the word-crossing chance, gold the hint reward.
 */
public class ItemDef {
	    public int id;
	    public int chapterId;
	    public String name;
	    public String description;
	    public String color;
	    public int goal;
	    public int limit;
	    public int size;
	    public int gold;
	    public int bonus;
}
