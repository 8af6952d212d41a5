package unnamed;

// media3: one weighted sample of its sliding percentile (PercentileTracker): its order of arrival, weight and value.
public final class Sample {
    public int id;
    public int weight;
    public float value;
}
