package unnamed;

// Compose stand-in: alias layer (ui's SemanticsPropertyReceiver setters as an emoji cell's semantics block calls
// them: contentDescription, role, testTag and onClick(label, action)); see ComposeStandIn.
public final class NodeOps {
    private NodeOps() {
    }

    public static void setTag(Object node, String contentDescription) { ComposeStandIn.call(node, "NodeOps.setContentDescription", contentDescription); }
    public static void setIndex(Object node, int role) { ComposeStandIn.call(node, "NodeOps.setRole", role); }
    public static void setKey(Object node, String testTag) { ComposeStandIn.call(node, "NodeOps.setTestTag", testTag); }
    public static void setSemantics(Object node, String label, Object action) { ComposeStandIn.call(node, "NodeOps.onClick", label, action); }
}
