/*
 * Pairs an item with a float weight in two public mutable fields.
 */
package game.progress;

public class WeightedItem {
    public d.d.a.n.b_2 item;
    public float weight;

    public WeightedItem(d.d.a.n.b_2 item, float weight) {
        this.item = item;
        this.weight = weight;
    }
}
