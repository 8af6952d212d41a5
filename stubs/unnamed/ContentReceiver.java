package unnamed;

// Compose stand-in: alias layer (Compose's receive-content listener a node provides, as ContextRunner's
// attachedReceiver returns it); see ComposeStandIn.
public class ContentReceiver {
    public ContentReceiver() { ComposeStandIn.created(this); }
}
