/*
 * Immutable holder of a start and end long, paired with their TimeOrigin source.
 */
package unnamed;

public final class TimedRange {
    public final TimeOrigin source;
    public final long start;
    public final long end;

    public TimedRange(TimeOrigin source, long start, long end) {
        this.source = source;
        this.start = start;
        this.end = end;
    }
}
