package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// (foundation's TextFieldSelectionState: the selection and cursor state of a text field and its gestures)
public class PresenterHost {
    public Object controller;
    public MutableValue modeState;
    public MutableValue pointerTypeState;
    public TextLayoutState layoutState;
    public Object editor;
    public boolean editable;
    public int dragStartOffset;
    public PresenterHost() { ComposeStandIn.created(this); }
    public void setActive(boolean a0) { ComposeStandIn.call(this, "PresenterHost.setActive", a0); }
    public void setCursorMode(CursorMode a0) { ComposeStandIn.call(this, "PresenterHost.updateTextToolbarState", a0); }
    public void reset() { ComposeStandIn.call(this, "PresenterHost.reset"); }
    public <T> T execute(Object a0, Object a1) { return ComposeStandIn.call(this, "PresenterHost.execute", a0, a1); }
    public <T> T update(Object a0, Object a1, Object a2) { return ComposeStandIn.call(this, "PresenterHost.update", a0, a1, a2); }
    public <T> T resume(Object a0, Object a1) { return ComposeStandIn.call(this, "PresenterHost.resume", a0, a1); }
}
