package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ActiveCheck {
    public Object location;
    public ActiveCheck() { ComposeStandIn.created(this); }
    public <T> T isSatisfied() { return ComposeStandIn.call(this, "ActiveCheck.isSatisfied"); }
}
