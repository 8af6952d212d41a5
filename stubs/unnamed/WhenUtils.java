package unnamed;

/**
 * Stand-in: the thrower R8 made of a Kotlin `when` with no matching branch (CounterRegistry.recordTransport);
 * it throws Kotlin's own exception.
 */
public final class WhenUtils {
    private WhenUtils() {
    }

    public static void noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
