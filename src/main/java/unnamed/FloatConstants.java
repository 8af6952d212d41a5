/*
 * Holds ZERO, set to 0 in the static initializer. The NaN bit reads there discard their results.
 */
package unnamed;

public abstract class FloatConstants
{
    public static final int ZERO;

    static {
        ZERO = 0;
        Float.floatToRawIntBits(Float.NaN);
        Float.floatToRawIntBits(Float.NaN);
    }
}
