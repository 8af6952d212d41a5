/*
 * A one-number function over a ScaleConfig that holds forward and inverse maps and min and max
 * bounds. Variant 0 passes the input through clamp with min and max, then applies the forward map.
 * Every other variant applies the inverse map first and clamps the result. The input must be a
 * Number, or the cast throws.
 */
package unnamed;

public final class ScaleMapper extends Transform implements Callback3 {
    public final ScaleConfig owner;
    public final byte variant;

    public ScaleMapper(ScaleConfig scaleConfig, byte b) {
        super(1);
        this.variant = b;
        this.owner = scaleConfig;
    }

    @Override // unnamed.Callback3
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ScaleConfig scaleConfig = this.owner;
                double doubleValue = ((Number) obj).doubleValue();
                // The clamp comes before the forward map, so the bounds apply to the raw input
                // value.
                return scaleConfig.forward.map(CursorColumns.clamp(doubleValue, scaleConfig.min, scaleConfig.max));
            default:
                ScaleConfig scaleConfig2 = this.owner;
                double doubleValue2 = ((Number) obj).doubleValue();
                // Here the bounds apply to the inverse map's output, not to its input.
                return CursorColumns.clamp(scaleConfig2.inverse.map(doubleValue2), scaleConfig2.min, scaleConfig2.max);
        }
    }
}
