package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class GroupErrors {
    public GroupErrors() { ComposeStandIn.created(this); }
    /** The when-branch failure Utils.throwErrorStrict makes, under other names. */
    public static UnexpectedStateException e(Object composer, int key, boolean value) { return Utils.throwErrorStrict((cg4) composer, key, value); }
    public static UnexpectedStateException invalidBranch(Object composer, int key, boolean value) { return Utils.throwErrorStrict((cg4) composer, key, value); }
}
