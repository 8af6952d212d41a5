package unnamed;

/** Stand-in: kotlin.NoWhenBranchMatchedException under an obfuscated name, thrown by an exhaustive when. */
public final class UnmatchedBranchException extends kotlin.NoWhenBranchMatchedException {
    public UnmatchedBranchException() {
    }
}
