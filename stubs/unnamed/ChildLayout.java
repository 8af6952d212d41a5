package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ChildLayout {
    public ChildLayout() { ComposeStandIn.created(this); }
    public <T> T measureChild(Object a0) { return ComposeStandIn.call(this, "ChildLayout.measureChild", a0); }
}
