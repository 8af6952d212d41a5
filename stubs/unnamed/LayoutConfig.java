package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LayoutConfig {
    public Object kind;
    public LayoutConfig() { ComposeStandIn.created(this); }
}
