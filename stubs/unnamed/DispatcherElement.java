package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class DispatcherElement {
    public DispatcherElement() { ComposeStandIn.created(this); }
    public DispatcherElement(Object a0) { ComposeStandIn.created(this, a0); }
}
