/*
 * One EncourageWords.csv row: id, category number and text cell.
 */
package game.data.table;

public class EncouragingWord {
	    public int id;
	    public int category;
	    public String text;
}
