/*
 * One Daily.csv row: id, bonus id list, title and first target.
 */
package game.data.table;

public class DailyChallenge {
	    public int id;
	    public int[] bonusIds;
	    public String title;
	    public int target_1;
}
