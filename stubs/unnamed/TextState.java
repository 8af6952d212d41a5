package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TextState extends ComposeBase {
    public long color;
    public Object end;
    public PaintConfig paint;
    public long selection;
    public Object start;
    public Object t0;
    public Object text;
    public TextState() { ComposeStandIn.created(this); }
    public <T> T currentDragPosition() { return ComposeStandIn.call(this, "TextState.currentDragPosition"); }
    public <T> T currentValue() { return ComposeStandIn.call(this, "TextState.currentValue"); }
    public <T> T getLayoutResult() { return ComposeStandIn.call(this, "TextState.getLayoutResult"); }
    public <T> T handlePosition(Object a0) { return ComposeStandIn.call(this, "TextState.handlePosition", a0); }
    public <T> T setCurrentDragPosition(Object a0) { return ComposeStandIn.call(this, "TextState.setCurrentDragPosition", a0); }
    public <T> T setDraggingHandle(Object a0) { return ComposeStandIn.call(this, "TextState.setDraggingHandle", a0); }
}
