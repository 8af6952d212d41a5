package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class NodeUpdates {
    public NodeUpdates() { ComposeStandIn.created(this); }
    public static <T> T apply(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "NodeUpdates.apply", a0, a1, a2); }
    public static <T> T finishKeyHash(Object a0) { return ComposeStandIn.call(null, "NodeUpdates.set", a0); }
    public static <T> T refresh(Object a0) { return ComposeStandIn.call(null, "NodeUpdates.refresh", a0); }
    public static <T> T set(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "NodeUpdates.set", a0, a1, a2); }
    public static <T> T applyCompositeKeyHash(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "NodeUpdates.set", a0, a1, a2, a3); }
    public static Object applyPending(Object a0) { return ComposeStandIn.call(null, "NodeUpdates.set", a0); }
}
