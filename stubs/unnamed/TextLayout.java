package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface TextLayout {
    Object content = null;
    Object input = null;
    Object lines = null;
    ParagraphLayout paragraph = null;
    Object paragraphs = null;
    public default boolean isAttached() { return ComposeStandIn.z(ComposeStandIn.call(this, "TextLayout.isAttached")); }
    public default long localToWindow(long a0) { return ComposeStandIn.j(ComposeStandIn.call(this, "TextLayout.localToWindow", a0)); }
    public default long positionIn(TextLayout a0, long a1) { return ComposeStandIn.j(ComposeStandIn.call(this, "TextLayout.positionIn", a0, a1)); }
    public default int apply(Object a0, Object a1) { return ComposeStandIn.i(ComposeStandIn.call(this, "TextLayout.apply", a0, a1)); }
    public default <T> T packed() { return ComposeStandIn.call(this, "TextLayout.getSize"); }
}
