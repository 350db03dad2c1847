package game.data.table;

/**
 * One Classic.csv row; cells at indexes 7 to 10 and 12 are checked, not kept.
 */
public class ClassicLevel {
	    public int id;
	    public int chapterId;
	    public String name;
	    public String description;
	    public String color;
	    public int size;
	    public int goal;
	    public int reward;
}
