package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LayoutBuilder {
    public LayoutBuilder() { ComposeStandIn.created(this); }
}
