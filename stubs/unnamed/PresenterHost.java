package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// (foundation's TextFieldSelectionState: the selection and cursor state of a text field and its gestures)
public class PresenterHost {
    public MutableValue modeState;
    public PresenterHost() { ComposeStandIn.created(this); }
    public void setCursorMode(CursorMode a0) { ComposeStandIn.call(this, "PresenterHost.updateTextToolbarState", a0); }
    public void reset() { ComposeStandIn.call(this, "PresenterHost.reset"); }
    public <T> T execute(Object a0, Object a1) { return ComposeStandIn.call(this, "PresenterHost.execute", a0, a1); }
}
