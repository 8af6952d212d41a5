package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class to5 {
    public to5() { ComposeStandIn.created(this); }
    public to5(Object a0) { ComposeStandIn.created(this, a0); }
}
