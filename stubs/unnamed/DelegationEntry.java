package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class DelegationEntry {
    public Processor owner;
    public DelegationEntry() { ComposeStandIn.created(this); }
}
