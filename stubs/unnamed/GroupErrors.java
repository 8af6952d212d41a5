package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class GroupErrors {
    public GroupErrors() { ComposeStandIn.created(this); }
    public static <T> T e(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "GroupErrors.e", a0, a1, a2); }
    public static <T> T invalidBranch(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "GroupErrors.invalidBranch", a0, a1, a2); }
}
