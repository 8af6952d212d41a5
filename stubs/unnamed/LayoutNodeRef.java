package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LayoutNodeRef {
    public Object inputState;
    public Object selectionState;
    public LayoutNodeRef() { ComposeStandIn.created(this); }
}
