package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ua9 {
    public ua9() { ComposeStandIn.created(this); }
}
