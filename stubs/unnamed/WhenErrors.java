package unnamed;

/** Stand-in: the thrower R8 made of a `when` with no matching branch; it throws Kotlin's own exception. */
public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
