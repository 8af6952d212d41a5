/*
 * Factory for FourCornerShape instances that set each corner from a size.
 */
package unnamed;

public abstract class Transparent {
    public static final FourCornerShape DEFAULT;

    static {
        // All four corners share one 50-percent corner.
        PercentCorner half = new PercentCorner(50.0f);
        DEFAULT = new FourCornerShape(half, half, half, half);
    }

    public static final FourCornerShape allCorners(float f) {
        // A single Fallback instance is shared by all four corners.
        Fallback fallback = new Fallback(f);
        return new FourCornerShape(fallback, fallback, fallback, fallback);
    }

    public static final FourCornerShape topRoundedWithBottom(float f, float f2) {
        // The first two corners are fixed at 16, and the last two take f and f2.
        return new FourCornerShape(new Fallback(16.0f), new Fallback(16.0f), new Fallback(f), new Fallback(f2));
    }
}
