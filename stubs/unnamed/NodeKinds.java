package unnamed;

// Compose stand-in: alias layer (Compose's NodeKind helpers, as BaseNode names them); see ComposeStandIn.
public final class NodeKinds {
    private NodeKinds() {
    }

    public static boolean includeSelfInTraversal(int kind) { return ComposeStandIn.z(ComposeStandIn.call(null, "NodeKinds.includeSelfInTraversal", kind)); }
}
