package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class g21 extends r92 {
    public g21() { ComposeStandIn.created(this); }
}
