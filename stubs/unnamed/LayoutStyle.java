package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LayoutStyle {
    public Object alignment;
    public LayoutStyle() { ComposeStandIn.created(this); }
}
