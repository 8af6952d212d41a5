/*
 * Delayed fixed-length easing: the millisecond duration and delay become nanoseconds,
 * getValueAtNanos eases between a start and an end value, and getValue derives velocity from two
 * of those samples.
 */
package unnamed;

public final class TimedEasing implements s34 {
    public final int mode;
    public final FloatTransform2 easing;
    public final long durationNanos;
    public final long delayNanos;

    public TimedEasing(int i, int i2, FloatTransform2 floatTransform2) {
        this.mode = i;
        this.easing = floatTransform2;
        // mode keeps the duration in milliseconds; a 300 ms duration becomes 300,000,000 ns here.
        this.durationNanos = ((long) i) * 1000000;
        this.delayNanos = ((long) i2) * 1000000;
    }

    @Override
    public final float getValue(long j, float f, float f2, float f3) {
        long playTime = j - this.delayNanos;
        if (playTime < 0L) {
            playTime = 0L;
        }
        long clamped = this.durationNanos;
        if (playTime <= clamped) {
            clamped = playTime;
        }
        // With zero clamped play time, which happens at or before the delay or with a zero
        // duration, the initial velocity f3 is returned unchanged.
        if (clamped == 0L) {
            return f3;
        }
        float valueAtNanos = getValueAtNanos(this.delayNanos + clamped - 1000000, f, f2, f3);
        // Velocity is the change over the last millisecond times 1000, per second; if easing
        // returned its input, going from 0 to 300 over 300 ms, samples at 149 and 150 ms differ by
        // 1, giving 1000.
        return (getValueAtNanos(this.delayNanos + clamped, f, f2, f3) - valueAtNanos) * 1000.0f;
    }

    @Override
    public final long getDurationNanos(float f, float f2, float f3) {
        return this.delayNanos + this.durationNanos;
    }

    @Override
    public final float getValueAtNanos(long j, float f, float f2, float f3) {
        long playTime = j - this.delayNanos;
        if (playTime < 0L) {
            playTime = 0L;
        }
        long coerceAtMost = playTime > this.durationNanos ? this.durationNanos : playTime;
        float f4 = coerceAtMost;
        // A zero-millisecond duration jumps straight to fraction 1 and so avoids dividing by zero;
        // otherwise the fraction is clamped play time over duration, between 0 and 1.
        float transform = this.easing.transform(this.mode == 0 ? 1.0f : (f4 * 1.0f) / ((float) this.durationNanos));
        return (f2 * transform) + ((1.0f - transform) * f);
    }
}
