package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class AcceptedTypes {
    public AcceptedTypes() { ComposeStandIn.created(this); }
    public <T> T get() { return ComposeStandIn.call(this, "AcceptedTypes.get"); }
}
