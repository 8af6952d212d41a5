package unnamed;

/** Stand-in: R8's outlined thrower for a Kotlin `when` that matched no branch. */
public final class BranchErrors {
    private BranchErrors() {
    }

    public static void noMatch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
