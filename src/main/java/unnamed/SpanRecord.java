/*
 * Immutable record of a TimeRange with start and end times; no order between the two is checked.
 */
package unnamed;

public final class SpanRecord {
    public final TimeRange range;
    public final long startTime;

    public final long endTime;

    public SpanRecord(TimeRange range2, long startTime2, long endTime2) {
        this.range = range2;
        this.startTime = startTime2;
        this.endTime = endTime2;
    }
}
