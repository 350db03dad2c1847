/*
 * Keeps only the id of a Shop.csv row; other cells are dropped.
 */
package game.data.table;

public class ShopItem {
	    public int id;
}
