package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SelectionAnchor {
    public Object offset;
    public SelectionAnchor() { ComposeStandIn.created(this); }
    /** Selection.AnchorInfo.offset, as ContextRunner reads it. */
    public int offset() { return ComposeStandIn.i(offset); }
}
