/*
 * Builds SamplingConfig values, with a bit mask marking which arguments take defaults. It returns
 * one of two shared instances when both the float and the long are at their defaults.
 */
package unnamed;

public abstract class ShapeFactory {
    public static final ResultFactory2 defaultFilter = new ResultFactory2(new ByteArrayFactory((byte) 19), (byte) 0);
    public static final SamplingConfig solidShape;
    public static final SamplingConfig hollowShape;

    static {
        solidShape = new SamplingConfig(Float.NaN, PaintDefaults.UNSPECIFIED, true);
        hollowShape = new SamplingConfig(Float.NaN, PaintDefaults.UNSPECIFIED, false);
    }

    /**
     * Bit 1 forces flag to true, bit 2 sets the float to NaN and bit 4 sets the long to
     * UNSPECIFIED. Example: mask 7 returns solidShape whatever was passed.
     */
    public static SamplingConfig createShape(float floatValue, int defaultsMask, long longValue, boolean flag) {
        if ((defaultsMask & 1) != 0) {
            flag = true;
        }
        if ((defaultsMask & 2) != 0) {
            floatValue = Float.NaN;
        }
        if ((defaultsMask & 4) != 0) {
            longValue = PaintDefaults.UNSPECIFIED;
        }
        // Default arguments reuse the shared instances.
        if (DpValues.isEqualFloat(floatValue, Float.NaN) && PackedValues.isEqual(longValue, PaintDefaults.UNSPECIFIED)) {
            if (flag) {
                return solidShape;
            }
            return hollowShape;
        }
        return new SamplingConfig(floatValue, longValue, flag);
    }
}
