package unnamed;

// Compose stand-in: foundation's TextContextMenuBuilderScope, the builder the chat input's formatting menu
// (ProxyCallback kind 11) adds its entries to; reset() is its separator(). Nothing is drawn; see ComposeStandIn.
public class SpanSink {
    public SpanSink() { ComposeStandIn.created(this); }
    public void reset() { ComposeStandIn.call(null, "SpanSink.reset"); }
}
