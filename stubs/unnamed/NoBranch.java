package unnamed;

/** Stand-in: the thrower R8 made of a `when` with no matching branch (the call notification's route icon); it throws Kotlin's own exception. */
public final class NoBranch {
    private NoBranch() {
    }

    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
