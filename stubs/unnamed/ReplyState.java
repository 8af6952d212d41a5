package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ReplyState {
    public Object target;
    public ReplyState() { ComposeStandIn.created(this); }
}
