package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class kjb {
    public Object e;
    public kjb() { ComposeStandIn.created(this); }
}
