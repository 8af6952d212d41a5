package unnamed;

// Compose stand-in: foundation's TextContextMenuBuilderScope.item(key, label, onClick) extension, under the name the
// chat input's formatting menu (ProxyCallback kind 11) calls it by; see ComposeStandIn.
public class SpanApplier {
    public SpanApplier() { ComposeStandIn.created(this); }
    public static void apply(Object scope, Object key, Object label, Object onClick) { ((SpanSink) scope).items.add(new Object[] {label, onClick}); }
}
