package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TraceFrame {
    public TraceFrame() { ComposeStandIn.created(this); }
    public <T> T getMapper() { return ComposeStandIn.call(this, "TraceFrame.getMapper"); }
}
