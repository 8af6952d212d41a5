package unnamed;

// Compose stand-in: alias layer (what wraps hosted content before the host renders it, as ContextRunner's
// hostedContent takes it); see ComposeStandIn.
public interface ContentWrapper {
    default Object wrap(Object holder) { return ComposeStandIn.call(this, "ContentWrapper.wrap", holder); }
}
