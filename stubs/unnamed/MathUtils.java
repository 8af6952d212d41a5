package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...).
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static int roundToInt(double p0) {
        return kotlin.math.MathKt.roundToInt(p0);
    }

}
