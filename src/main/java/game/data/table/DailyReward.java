/*
 * One DailyAward.csv row keyed by day, with a reward matrix.
 */
package game.data.table;

public class DailyReward {
	    public int day;
	    public int[][] rewards;
}
