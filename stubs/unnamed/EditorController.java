package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class EditorController {
    public Object enabled;
    public FocusTarget focusTarget;
    public Object history;
    public Object keyHandler;
    public ParcelableMutableState menuVisible;
    public EditorController() { ComposeStandIn.created(this); }
    public <T> T session() { return ComposeStandIn.call(this, "EditorController.session"); }
    public <T> T updateSelection(Object a0) { return ComposeStandIn.call(this, "EditorController.updateSelection", a0); }
}
