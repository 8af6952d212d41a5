package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class MenuPanel {
    public MenuPanel() { ComposeStandIn.created(this); }
}
