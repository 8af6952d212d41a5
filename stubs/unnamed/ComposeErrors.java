package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComposeErrors {
    public ComposeErrors() { ComposeStandIn.created(this); }
    /** The branch no case of a composable's when matched: its replace group is closed, the error returned to throw. */
    public static RuntimeException invalidBranch(Object composer, Object key, Object unused) {
        ComposeStandIn.call(composer, "startReplaceGroup", key);
        ComposeStandIn.call(composer, "endReplaceGroup");
        return new kotlin.NoWhenBranchMatchedException();
    }

    public static RuntimeException unexpectedBranch(Object composer, Object key, Object unused) {
        return invalidBranch(composer, key, unused);
    }
}
