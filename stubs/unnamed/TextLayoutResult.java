package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TextLayoutResult {
    public TextStyleCopy a;
    public Object b;
    public Object c;
    public Object painter;
    public long size;
    public TextStyleSpec spec;
    public TextLayoutResult() { ComposeStandIn.created(this); }
    public TextLayoutResult(Object a0, Object a1, Object a2) { ComposeStandIn.created(this, a0, a1, a2); }
    public <T> T hasOverflow() { return ComposeStandIn.call(this, "TextLayoutResult.hasOverflow"); }
}
