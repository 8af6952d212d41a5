package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TextSelection {
    public SelectionAnchor end;
    public boolean handlesCrossed;
    public Object start;
    public TextSelection() { ComposeStandIn.created(this); }
    public TextSelection(Object a0, Object a1, Object a2) { ComposeStandIn.created(this, a0, a1, a2); }
    public static <T> T hashFloat(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "TextSelection.hashFloat", a0, a1, a2); }
}
