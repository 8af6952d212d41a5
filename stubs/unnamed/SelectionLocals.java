package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SelectionLocals {
    public static Object LOCAL = ComposeStandIn.field("SelectionLocals.LocalTextSelectionColors", Object.class);
    public SelectionLocals() { ComposeStandIn.created(this); }
}
