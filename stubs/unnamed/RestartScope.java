package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class RestartScope extends RecomposeScope {
    public Object block;
    public Object updateBlock;
    public Object updateScope;
    public RestartScope() { ComposeStandIn.created(this); }
}
