/*
 * Gives a duration in microseconds as (window seconds + offset seconds) × 1000000, ignoring its
 * three series arguments; e.g. 2 and 3 give 5000000.
 */
package unnamed;

public interface IntervalProvider extends DurationProvider {
    int getOffsetSeconds();

    int getWindowSeconds();

    @Override
    default long durationMicros(FloatSeries first, FloatSeries second, FloatSeries third) {
        int offset = getOffsetSeconds();
        return (getWindowSeconds() + offset) * 1000000L;
    }
}
