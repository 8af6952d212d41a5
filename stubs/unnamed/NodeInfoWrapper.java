package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class NodeInfoWrapper {
    public AccessibilityNodeInfo info;
    public Object parentId;
    public NodeInfoWrapper() { ComposeStandIn.created(this); }
    public static class AccessibilityNodeInfo {
        public AccessibilityNodeInfo() { ComposeStandIn.created(this); }
    }
}
