package unnamed;

// Compose stand-in: alias layer, the duration of a vectorized animation spec from its start value, target and start
// velocity (IntervalProvider: its delay plus its duration); see ComposeStandIn.
public interface DurationProvider {
    long durationMicros(FloatSeries initialValue, FloatSeries targetValue, FloatSeries initialVelocity);
}
