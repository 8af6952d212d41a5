package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ReplyController {
    public Object history;
    public ReplyController() { ComposeStandIn.created(this); }
    public <T> T dismiss() { return ComposeStandIn.call(this, "ReplyController.dismiss"); }
}
