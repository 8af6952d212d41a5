package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class JobContext {
    public JobContext() { ComposeStandIn.created(this); }
    public <T> T get(Object a0) { return ComposeStandIn.call(this, "JobContext.get", a0); }
}
