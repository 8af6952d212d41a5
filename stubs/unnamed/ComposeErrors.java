package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComposeErrors {
    public ComposeErrors() { ComposeStandIn.created(this); }
    public static <T> T invalidBranch(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "ComposeErrors.invalidBranch", a0, a1, a2); }
    public static <T> T unexpectedBranch(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "ComposeErrors.unexpectedBranch", a0, a1, a2); }
}
