package unnamed;

// Compose stand-in: alias layer, from the calls the code makes: foundation's RowScopeInstance, the receiver of a Row's
// content; see ComposeStandIn.
public final class RowScopeInstance {
    public static Object INSTANCE = ComposeStandIn.field("RowScopeInstance.INSTANCE", Object.class);
}
