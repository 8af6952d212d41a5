/*
 * Holds an enabled flag, a float threshold and a hold time in nanoseconds. create builds a
 * ModifierNode from the flag, the threshold and a ConfigReader wrapping this whole config. equals
 * and hashCode both cover all three fields.
 */
package unnamed;

public final class SamplingConfig implements NodeFactory {
    public final boolean enabled;
    public final float threshold;
    public final long holdNanos;

    public SamplingConfig(float f, long j, boolean z) {
        this.enabled = z;
        this.threshold = f;
        this.holdNanos = j;
    }

    @Override
    public final NodeHandle create(NodeContext context) {
        // The reader wraps this whole config, while enabled and threshold are also passed to the
        // node directly.
        ConfigReader configReader = new ConfigReader(this);
        return new ModifierNode(context, this.enabled, this.threshold, configReader);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SamplingConfig) {
            SamplingConfig samplingConfig = (SamplingConfig) obj;
            // The threshold is compared with DpMath.floatsEqual, and the hold time with
            // DurationValue.isEqual.
            if (this.enabled == samplingConfig.enabled && DpMath.floatsEqual(this.threshold, samplingConfig.threshold)) {
                int unset = HoldDefaults.unset;
                return DurationValue.isEqual(this.holdNanos, samplingConfig.holdNanos);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 * 31: the enabled hash times 31 is combined with the threshold, and the hold's
        // Long hash is added last.
        int b = AtomicHashUtil.hashFloat(this.threshold, Boolean.hashCode(this.enabled) * 31, 961);
        int unset = HoldDefaults.unset;
        return Long.hashCode(this.holdNanos) + b;
    }
}
