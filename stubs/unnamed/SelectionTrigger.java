package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SelectionTrigger {
    public SelectionTrigger() { ComposeStandIn.created(this); }
    public <T> T setAnchor(Object a0) { return ComposeStandIn.call(this, "SelectionTrigger.setAnchor", a0); }
}
