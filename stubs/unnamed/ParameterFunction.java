package unnamed;

/** Stand-in: the thrower R8 made of a `when` with no matching branch; it throws Kotlin's own exception. */
public final class ParameterFunction {
    private ParameterFunction() {
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
