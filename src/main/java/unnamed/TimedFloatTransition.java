/*
 * Immutable endpoints of a float moving from startValue at startTime to endValue at endTime.
 */
package unnamed;

public final class TimedFloatTransition extends RelayUtils {
    public final long startTime;
    public final float startValue;
    public final long endTime;
    public final float endValue;

    public TimedFloatTransition(long startTime, float startValue, long endTime, float endValue) {
        this.startTime = startTime;
        this.startValue = startValue;
        this.endTime = endTime;
        this.endValue = endValue;
    }
}
