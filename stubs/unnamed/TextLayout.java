package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface TextLayout {
    Object content = null;
    Object input = null;
    Object lines = null;
    ParagraphLayout paragraph = null;
    Object paragraphs = null;
    public default boolean isAttached() { return ComposeStandIn.z(ComposeStandIn.call(this, "TextLayout.isAttached")); }
    public default TextLayout getParentCoordinates() { return ComposeStandIn.call(this, "TextLayout.getParentCoordinates"); }
    public default long windowToLocal(long a0) { return ComposeStandIn.j(ComposeStandIn.call(this, "TextLayout.windowToLocal", a0)); }
    public default long localToWindow(long a0) { return ComposeStandIn.j(ComposeStandIn.call(this, "TextLayout.localToWindow", a0)); }
    public default long screenToLocal(long a0) { return ComposeStandIn.j(ComposeStandIn.call(this, "TextLayout.screenToLocal", a0)); }
    public default long localToScreen(long a0) { return ComposeStandIn.j(ComposeStandIn.call(this, "TextLayout.localToScreen", a0)); }
    public default long localPositionOf(TextLayout a0, long a1) { return ComposeStandIn.j(ComposeStandIn.call(this, "TextLayout.localPositionOf", a0, a1)); }
    public default long positionIn(TextLayout a0, long a1) { return ComposeStandIn.j(ComposeStandIn.call(this, "TextLayout.positionIn", a0, a1)); }
    public default void transformFrom(TextLayout a0, float[] a1) { ComposeStandIn.call(this, "TextLayout.transformFrom", a0, a1); }
    public default Buffer2 localBoundingBoxOf(TextLayout a0, boolean a1) { return ComposeStandIn.call(this, "TextLayout.localBoundingBoxOf", a0, a1); }
    public default int apply(Object a0, Object a1) { return ComposeStandIn.i(ComposeStandIn.call(this, "TextLayout.apply", a0, a1)); }
    public default <T> T getCursorRect(Object a0) { return ComposeStandIn.call(this, "TextLayout.getCursorRect", a0); }
    public default <T> T getLineLeft(Object a0) { return ComposeStandIn.call(this, "TextLayout.getLineLeft", a0); }
    public default <T> T getLineRight(Object a0) { return ComposeStandIn.call(this, "TextLayout.getLineRight", a0); }
    public default float lineBottom(Object a0) { return ComposeStandIn.f(ComposeStandIn.call(this, "TextLayout.lineBottom", a0)); }
    public default float lineTop(Object a0) { return ComposeStandIn.f(ComposeStandIn.call(this, "TextLayout.lineTop", a0)); }
    public default <T> T localToRoot(Object a0) { return ComposeStandIn.call(this, "TextLayout.localToRoot", a0); }
    public default <T> T packed() { return ComposeStandIn.call(this, "TextLayout.getSize"); }
    public default int toLocal(Object a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "TextLayout.toLocal", a0)); }
    public default <T> T translate(Object a0) { return ComposeStandIn.call(this, "TextLayout.translate", a0); }
}
