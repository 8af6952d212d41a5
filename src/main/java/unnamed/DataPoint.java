/*
 * Holds a Measure value with an integer index and a long timestamp, all final fields.
 */
package unnamed;

public final class DataPoint {
    public final Measure value;
    public final int index;
    public final long timestamp;

    public DataPoint(Measure value, int index, long timestamp) {
        this.value = value;
        this.index = index;
        this.timestamp = timestamp;
    }
}
