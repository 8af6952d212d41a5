package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TextLayout extends LayoutResult {
    public Object content;
    public Object input;
    public Object lines;
    public ParagraphLayout paragraph;
    public Object paragraphs;
    public TextLayout() { ComposeStandIn.created(this); }
    public TextLayout(Object a0, Object a1) { ComposeStandIn.created(this, a0, a1); }
    public long getPackedSize() { return ComposeStandIn.j(ComposeStandIn.call(this, "TextLayout.getPackedSize")); }
    public boolean isAttached() { return ComposeStandIn.z(ComposeStandIn.call(this, "TextLayout.isAttached")); }
    public TextLayout getParentCoordinates() { return ComposeStandIn.call(this, "TextLayout.getParentCoordinates"); }
    public long parentToLocal(long a0) { return ComposeStandIn.j(ComposeStandIn.call(this, "TextLayout.parentToLocal", a0)); }
    public long windowToLocal(long a0) { return ComposeStandIn.j(ComposeStandIn.call(this, "TextLayout.windowToLocal", a0)); }
    public long localToWindow(long a0) { return ComposeStandIn.j(ComposeStandIn.call(this, "TextLayout.localToWindow", a0)); }
    public long screenToLocal(long a0) { return ComposeStandIn.j(ComposeStandIn.call(this, "TextLayout.screenToLocal", a0)); }
    public long localToScreen(long a0) { return ComposeStandIn.j(ComposeStandIn.call(this, "TextLayout.localToScreen", a0)); }
    public long localPositionOf(TextLayout a0, long a1) { return ComposeStandIn.j(ComposeStandIn.call(this, "TextLayout.localPositionOf", a0, a1)); }
    public long positionIn(TextLayout a0, long a1) { return ComposeStandIn.j(ComposeStandIn.call(this, "TextLayout.positionIn", a0, a1)); }
    public void transformFrom(TextLayout a0, float[] a1) { ComposeStandIn.call(this, "TextLayout.transformFrom", a0, a1); }
    public void transformToWindow(float[] a0) { ComposeStandIn.call(this, "TextLayout.transformToWindow", a0); }
    public Buffer2 localBoundingBoxOf(TextLayout a0, boolean a1) { return ComposeStandIn.call(this, "TextLayout.localBoundingBoxOf", a0, a1); }
    public int apply(Object a0, Object a1) { return ComposeStandIn.i(ComposeStandIn.call(this, "TextLayout.apply", a0, a1)); }
    public <T> T getCursorRect(Object a0) { return ComposeStandIn.call(this, "TextLayout.getCursorRect", a0); }
    public <T> T getLineLeft(Object a0) { return ComposeStandIn.call(this, "TextLayout.getLineLeft", a0); }
    public <T> T getLineRange(Object a0) { return ComposeStandIn.call(this, "TextLayout.getLineRange", a0); }
    public <T> T getLineRight(Object a0) { return ComposeStandIn.call(this, "TextLayout.getLineRight", a0); }
    public float lineBottom(Object a0) { return ComposeStandIn.f(ComposeStandIn.call(this, "TextLayout.lineBottom", a0)); }
    public float lineTop(Object a0) { return ComposeStandIn.f(ComposeStandIn.call(this, "TextLayout.lineTop", a0)); }
    public <T> T localToRoot(Object a0) { return ComposeStandIn.call(this, "TextLayout.localToRoot", a0); }
    public <T> T offsetOf(Object a0) { return ComposeStandIn.call(this, "TextLayout.offsetOf", a0); }
    public <T> T packed() { return ComposeStandIn.call(this, "TextLayout.packed"); }
    public int toLocal(Object a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "TextLayout.toLocal", a0)); }
    public <T> T translate(Object a0) { return ComposeStandIn.call(this, "TextLayout.translate", a0); }
}
