package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class AttachJob {
    public AttachJob() { ComposeStandIn.created(this); }
    public <T> T cancel() { return ComposeStandIn.call(this, "AttachJob.cancel"); }
}
