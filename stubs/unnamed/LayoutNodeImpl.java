package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LayoutNodeImpl {
    public Object fieldValue;
    public LayoutNodeImpl() { ComposeStandIn.created(this); }
    public <T> T applyChanges(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(this, "LayoutNodeImpl.applyChanges", a0, a1, a2, a3); }
    public <T> T applySemantics(Object a0) { return ComposeStandIn.call(this, "LayoutNodeImpl.applySemantics", a0); }
    public <T> T maxIntrinsicHeight(Object a0, Object a1, Object a2) { return ComposeStandIn.call(this, "LayoutNodeImpl.maxIntrinsicHeight", a0, a1, a2); }
    public <T> T maxIntrinsicWidth(Object a0, Object a1, Object a2) { return ComposeStandIn.call(this, "LayoutNodeImpl.maxIntrinsicWidth", a0, a1, a2); }
    public <T> T measure(Object a0, Object a1, Object a2) { return ComposeStandIn.call(this, "LayoutNodeImpl.measure", a0, a1, a2); }
    public <T> T minIntrinsicHeight(Object a0, Object a1, Object a2) { return ComposeStandIn.call(this, "LayoutNodeImpl.minIntrinsicHeight", a0, a1, a2); }
    public <T> T minIntrinsicWidth(Object a0, Object a1, Object a2) { return ComposeStandIn.call(this, "LayoutNodeImpl.minIntrinsicWidth", a0, a1, a2); }
    public <T> T resolveMappers(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(this, "LayoutNodeImpl.resolveMappers", a0, a1, a2, a3); }
    public <T> T updateLayout(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) { return ComposeStandIn.call(this, "LayoutNodeImpl.updateLayout", a0, a1, a2, a3, a4, a5, a6); }
}
