package unnamed;

// Compose stand-in: foundation's TextContextMenuBuilderScope, the builder the chat input's formatting menu
// (ProxyCallback kind 11) adds its entries to; reset() is its separator(). Nothing is drawn; see ComposeStandIn.
public class SpanSink {
    /** The entries added, each its label and its action (taking the menu's session). */
    public final java.util.List<Object[]> items = new java.util.ArrayList<>();
    public SpanSink() { ComposeStandIn.created(this); }
    public void reset() { ComposeStandIn.call(null, "SpanSink.reset"); }
}
