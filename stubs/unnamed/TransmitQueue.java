package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public interface TransmitQueue {
    public default boolean matches(LayoutNode2 drawable) { return ComposeStandIn.z(ComposeStandIn.call(this, "TransmitQueue.matches", drawable)); }
    public default int getPriority() { return ComposeStandIn.i(ComposeStandIn.call(this, "TransmitQueue.getPriority")); }
    public default boolean accepts(LayoutNode2 drawable) { return ComposeStandIn.z(ComposeStandIn.call(this, "TransmitQueue.accepts", drawable)); }
    public default boolean hasPending(DrawContext drawable) { return ComposeStandIn.z(ComposeStandIn.call(this, "TransmitQueue.hasPending", drawable)); }
}
