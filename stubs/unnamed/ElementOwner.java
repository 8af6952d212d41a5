package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ElementOwner extends mx8 {
    public Object block;
    public Detachable composition;
    public Object onRecompose;
    public Object scopeUpdate;
    public Object updateBlock;
    public Object updater;
    public ElementOwner() { ComposeStandIn.created(this); }
}
