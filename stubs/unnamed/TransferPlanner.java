package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TransferPlanner {
    public Object budget;
    public Object clock;
    public TransferPlanner() { ComposeStandIn.created(this); }
}
