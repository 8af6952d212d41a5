package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ParagraphLayout {
    public Object input;
    public int lineCount;
    public ParagraphLayout() { ComposeStandIn.created(this); }
    public <T> T getLineForOffset(Object a0) { return ComposeStandIn.call(this, "ParagraphLayout.getLineForOffset", a0); }
    public <T> T getPathForRange(Object a0, Object a1) { return ComposeStandIn.call(this, "ParagraphLayout.getPathForRange", a0, a1); }
    public float getTop(Object a0) { return ComposeStandIn.f(ComposeStandIn.call(this, "ParagraphLayout.getTop", a0)); }
    public <T> T lineForOffset(Object a0) { return ComposeStandIn.call(this, "ParagraphLayout.lineForOffset", a0); }
}
