package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TextStyleFactory {
    public TextStyleFactory() { ComposeStandIn.created(this); }
    public static <T> T build(Object a0, Object a1) { return ComposeStandIn.call(null, "TextStyleFactory.build", a0, a1); }
    public static <T> T buildAlternate(Object a0, Object a1) { return ComposeStandIn.call(null, "TextStyleFactory.merge", a0, a1); }
    public static <T> T expandIn(Object a0, Object a1) { return ComposeStandIn.call(null, "TextStyleFactory.expandIn", a0, a1); }
    public static <T> T fadeIn(Object a0, Object a1) { return ComposeStandIn.call(null, "TextStyleFactory.fadeIn", a0, a1); }
    public static <T> T fadeOut(Object a0, Object a1) { return ComposeStandIn.call(null, "TextStyleFactory.fadeOut", a0, a1); }
    public static <T> T scaleOut(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "TextStyleFactory.scaleOut", a0, a1, a2); }
    public static <T> T shrinkOut(Object a0, Object a1) { return ComposeStandIn.call(null, "TextStyleFactory.shrinkOut", a0, a1); }
}
