package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// (ui-unit's LayoutDirection as a popup takes it)
public class LayoutMode {
    public LayoutMode() { ComposeStandIn.created(this); }
}
