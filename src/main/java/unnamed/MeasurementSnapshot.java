/*
 * Immutable copy of five measurement values taken from a MeasurementBuilder. toBuilder goes back
 * to a mutable builder for edits. equals compares all five fields with ==, and hashCode mixes the
 * same five fields with the multiplier 31, so the two agree. A static block builds one snapshot
 * from a default builder when the class loads.
 */
package unnamed;

public final class MeasurementSnapshot {
    public final long frameTime;
    public final long lastFrame;
    public final long offset;
    public final float scale;
    public final float threshold;

    /**
     * The fields are copied at construction, so later changes to the builder do not reach this
     * snapshot.
     */
    public MeasurementSnapshot(MeasurementBuilder builder) {
        long frameTime = builder.frameTime;
        long lastFrame = builder.lastFrame;
        long offset = builder.offset;
        float scale = builder.scale;
        float threshold = builder.threshold;
        this.frameTime = frameTime;
        this.lastFrame = lastFrame;
        this.offset = offset;
        this.scale = scale;
        this.threshold = threshold;
    }

    public final MeasurementBuilder toBuilder() {
        // The 0 argument goes to the builder's constructor; every field is then overwritten from
        // this snapshot, so the round trip keeps all five values.
        MeasurementBuilder builder = new MeasurementBuilder(0);
        long value = this.frameTime;
        builder.frameTime = value;
        value = this.lastFrame;
        builder.lastFrame = value;
        value = this.offset;
        builder.offset = value;
        builder.scale = this.scale;
        builder.threshold = this.threshold;
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MeasurementSnapshot) {
                MeasurementSnapshot a = (MeasurementSnapshot) other;
                // Floats are compared with ==, so a NaN scale or threshold never equals itself,
                // and 0.0 equals -0.0.
                if (this.frameTime == a.frameTime && this.lastFrame == a.lastFrame && this.offset == a.offset && this.scale == a.scale &&
                        this.threshold == a.threshold) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        long value = this.frameTime;
        // Each long folds its high 32 bits onto its low 32 bits, the same result Long.hashCode
        // gives.
        int frameHash = (int)(value ^ value >>> 32);
        value = this.lastFrame;
        int lastHash = (int)(value ^ value >>> 32);
        value = this.offset;
        int offsetHash = (int)(value ^ value >>> 32);
        float floatValue = this.scale;
        int thresholdHash = 0;
        int scaleHash;
        // 0.0 and -0.0 both hash to 0, matching equals, which treats them as equal; floatToIntBits
        // alone would give -0.0 a different value.
        if (floatValue != 0.0F) {
            scaleHash = Float.floatToIntBits(floatValue);
        } else {
            scaleHash = 0;
        }

        floatValue = this.threshold;
        if (floatValue != 0.0F) {
            thresholdHash = Float.floatToIntBits(floatValue);
        }

        return ((((frameHash * 31 + lastHash) * 31 + offsetHash) * 31 + scaleHash) * 31 + thresholdHash);

    }

    static {
        MeasurementBuilder builder = new MeasurementBuilder();
        new MeasurementSnapshot(builder);
        String label = ArraySearch.label;
    }
}
