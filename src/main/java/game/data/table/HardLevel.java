/*
 * One Hard.csv row: chapter, goal list, move count and layout matrix.
 */
package game.data.table;

public class HardLevel {
	    public int id;
	    public int chapter;
	    public int[] goals;
	    public int moves;
	    public int[][] layout;

}
