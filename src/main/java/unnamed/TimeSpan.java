/*
 * Splits a long into tens-based parts with truncating division: wholeUnits is j / 10 and
 * fractionUnits is j % 10, stored beside a separate positive flag.
 */
package unnamed;

public final class TimeSpan {
    public static final TimeSpan INFINITE = new TimeSpan(4611686018427387903L, true);
    public final long fractionUnits;
    public final boolean positive;
    public final long wholeUnits;

    public TimeSpan(long j, boolean positive) {
        this.positive = positive;
        // Java division truncates toward zero, so j = 37 gives 3 and 7, while j = -25 gives -2 and
        // -5.
        this.wholeUnits = j / 10;
        this.fractionUnits = j % 10;
    }

    public static final boolean getPositive(TimeSpan timeSpan) {
        return timeSpan.positive;
    }

    public static final long getFractionUnits(TimeSpan timeSpan) {
        return timeSpan.fractionUnits;
    }

    public static final long getWholeUnits(TimeSpan timeSpan) {
        return timeSpan.wholeUnits;
    }
}
