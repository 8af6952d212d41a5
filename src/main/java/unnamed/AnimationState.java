/*
 * Tracks one animated value with its velocity vector, two frame timestamps and a running flag.
 * Only the value sits in an observable state; the velocity, timestamps and flag are plain mutable
 * fields. The converter turns a value into a vector when no velocity is supplied, and turns the
 * velocity back into a value for toString.
 */
package unnamed;

public final class AnimationState implements FloatState {
    public final ValueConverter converter;
    public boolean isRunning;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public final ParcelableMutableState valueState;
    public FloatSeries velocityVector;

    public AnimationState(ValueConverter converter, Object value, FloatSeries velocity, int defaultMask) {
        // When defaultMask has its 4 bit set, the velocity argument is dropped and the
        // converted-value path is used; both timestamps start at Long.MIN_VALUE and the flag at
        // false.
        this(converter, value, (defaultMask & 4) != 0 ? null : velocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public AnimationState(ValueConverter converter, Object value, FloatSeries velocity, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        FloatSeries initialVelocity;
        this.converter = converter;
        this.valueState = Ranges.createState(value);
        if (velocity != null) {
            FloatSeries copy = VectorOps.copy(velocity);
            initialVelocity = copy;
        } else {
            // Without a velocity, the value is converted to a vector and reset, so the velocity is
            // derived from the value's own vector rather than left null.
            initialVelocity = (FloatSeries) converter.toVector.invoke(value);
            initialVelocity.reset();
        }
        this.velocityVector = initialVelocity;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    @Override // unnamed.FloatState
    public final Object getValue() {
        return this.valueState.getValue();
    }

    @Override
    public final String toString() {
        return "AnimationState(value=" + this.valueState.getValue() + ", velocity=" + this.converter.fromVector.invoke(this.velocityVector) + ", isRunning=" + this.isRunning + ", lastFrameTimeNanos=" + this.lastFrameTimeNanos + ", finishedTimeNanos=" + this.finishedTimeNanos + ")";
    }
}
