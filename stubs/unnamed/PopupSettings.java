package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// (ui's PopupProperties)
public class PopupSettings {
    public PopupSettings() { ComposeStandIn.created(this); }
}
