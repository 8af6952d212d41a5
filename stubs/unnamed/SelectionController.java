package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SelectionController {
    public long a;
    public SelectionOwner b;
    public Object d;
    public long dragPosition;
    public FocusRequester focusRequester;
    public Object lastOffset;
    public Object layoutHolder;
    public LayoutPair layoutPair;
    public Object layoutResult;
    public Object listener;
    public Object stream;
    public SelectionController() { ComposeStandIn.created(this); }
    public <T> T c() { return ComposeStandIn.call(this, "SelectionController.c"); }
    public <T> T currentCursor() { return ComposeStandIn.call(this, "SelectionController.currentCursor"); }
    public <T> T d() { return ComposeStandIn.call(this, "SelectionController.d"); }
    public <T> T getDraggingHandle() { return ComposeStandIn.call(this, "SelectionController.getDraggingHandle"); }
    public <T> T getSelection() { return ComposeStandIn.call(this, "SelectionController.getSelection"); }
    public <T> T getText() { return ComposeStandIn.call(this, "SelectionController.getText"); }
    public <T> T getTextFieldValue() { return ComposeStandIn.call(this, "SelectionController.getTextFieldValue"); }
    public boolean hasFocus() { return ComposeStandIn.z(ComposeStandIn.call(this, "SelectionController.hasFocus")); }
    public <T> T primaryIndex() { return ComposeStandIn.call(this, "SelectionController.primaryIndex"); }
    public <T> T restoreSelection(Object a0) { return ComposeStandIn.call(this, "SelectionController.restoreSelection", a0); }
    public <T> T secondaryIndex() { return ComposeStandIn.call(this, "SelectionController.secondaryIndex"); }
    public <T> T setHandleMode(Object a0) { return ComposeStandIn.call(this, "SelectionController.setHandleMode", a0); }
    public <T> T setMode(Object a0) { return ComposeStandIn.call(this, "SelectionController.setMode", a0); }
    public <T> T setSelectionActive(Object a0) { return ComposeStandIn.call(this, "SelectionController.setSelectionActive", a0); }
    public <T> T setToolbarVisible(Object a0) { return ComposeStandIn.call(this, "SelectionController.setToolbarVisible", a0); }
    public <T> T tryAcquire(Object a0) { return ComposeStandIn.call(this, "SelectionController.tryAcquire", a0); }
}
