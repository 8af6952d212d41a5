package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Delegate extends RestartScope {
    public Object updateScope;
    public Delegate() { ComposeStandIn.created(this); }
}
