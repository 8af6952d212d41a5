package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class RestartScope extends RecomposeScope {
    public Object block;
    public Object updateBlock;
    public Object updateScope;
    /** RecomposeScopeImpl.updateScope: the block that composes the scope again. */
    public void updateScope(Object block) { this.block = block; }
    public RestartScope() { ComposeStandIn.created(this); }
}
