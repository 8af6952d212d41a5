package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class eta {
    public eta() { ComposeStandIn.created(this); }
    public eta(Object a0) { ComposeStandIn.created(this, a0); }
}
