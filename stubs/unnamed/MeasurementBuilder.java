package unnamed;

/**
 * Stand-in: media3's MediaItem.LiveConfiguration.Builder, the builder of MeasurementSnapshot (its live
 * configuration: target, minimum and maximum offset in ms, minimum and maximum playback speed), with the fields
 * the snapshot reads. Unset values are media3's: C.TIME_UNSET for the offsets, C.RATE_UNSET for the speeds.
 */
public final class MeasurementBuilder {
    public long frameTime = Long.MIN_VALUE + 1;
    public long lastFrame = Long.MIN_VALUE + 1;
    public long offset = Long.MIN_VALUE + 1;
    public float scale = -Float.MAX_VALUE;
    public float threshold = -Float.MAX_VALUE;

    public MeasurementBuilder() {
    }

    // The form toBuilder calls; the argument selects nothing.
    public MeasurementBuilder(int unused) {
    }
}
