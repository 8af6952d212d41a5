package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class we9 {
    public long b;
    public we9() { ComposeStandIn.created(this); }
}
