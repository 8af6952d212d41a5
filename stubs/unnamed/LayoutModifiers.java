package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LayoutModifiers {
    public LayoutModifiers() { ComposeStandIn.created(this); }
    public static <T> T fillFraction(Object a0, Object a1) { return ComposeStandIn.call(null, "LayoutModifiers.fillMaxWidth", a0, a1); }
    public static <T> T padding(Object a0, Object a1) { return ComposeStandIn.call(null, "LayoutModifiers.padding", a0, a1); }
    public static <T> T paddingSymmetric(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "LayoutModifiers.padding", a0, a1, a2); }
    public static <T> T requiredSize(Object a0, Object a1) { return ComposeStandIn.call(null, "LayoutModifiers.requiredSize", a0, a1); }
    public static <T> T testTag(Object a0, Object a1) { return ComposeStandIn.call(null, "testTag", a0, a1); }
    /** collectAsState(flow, composer), as ClipboardHelper names it. */
    public static <T> T collectAsState(Object a0, Object a1) { return ComposeStandIn.call(null, "=collectAsState", a0, a1); }
    public static <T> T drawWithContent(Object a0, Object a1) { return ComposeStandIn.call(null, "LayoutModifiers.drawWithContent", a0, a1); }
    public static <T> T onPositioned(Object a0, Object a1) { return ComposeStandIn.call(null, "LayoutModifiers.onPositioned", a0, a1); }
}
