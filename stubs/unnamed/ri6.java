package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ri6 {
    public ri6() { ComposeStandIn.created(this); }
}
