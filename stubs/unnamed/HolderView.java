package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class HolderView {
    public Object callback;
    public HolderView() { ComposeStandIn.created(this); }
    public <T> T dispatchGenericMotionEvent(Object a0) { return ComposeStandIn.call(this, "HolderView.dispatchGenericMotionEvent", a0); }
    public <T> T dispatchTouchEvent(Object a0) { return ComposeStandIn.call(this, "HolderView.dispatchTouchEvent", a0); }
}
