package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class dc2 {
    public vm1 b;
    public boolean e;
    public dc2() { ComposeStandIn.created(this); }
}
