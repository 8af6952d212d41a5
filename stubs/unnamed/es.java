package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class es {
    public Object y0;
    public es() { ComposeStandIn.created(this); }
    public <T> T dispatchGenericMotionEvent(Object a0) { return ComposeStandIn.call(this, "es.dispatchGenericMotionEvent", a0); }
    public <T> T dispatchTouchEvent(Object a0) { return ComposeStandIn.call(this, "es.dispatchTouchEvent", a0); }
}
