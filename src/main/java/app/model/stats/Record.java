/*
 * Holds a label, a count and a timestamp as public mutable fields set by the constructor.
 */
package app.model.stats;

public class Record {
    public String label;
    public int count;
    public long timestamp;

    public Record(String label, int count, long timestamp) {
        this.label = label;
        this.count = count;
        this.timestamp = timestamp;
    }
}
