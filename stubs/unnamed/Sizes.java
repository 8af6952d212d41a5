package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Sizes {
    public static long DEFAULT;
    public static Object FILL_MAX_SIZE = ComposeStandIn.field("Sizes.fillMaxSize", Object.class);
    public static FillModifier fillMax = ComposeStandIn.field("Sizes.fillMaxSize", FillModifier.class);
    public Sizes() { ComposeStandIn.created(this); }
    public static <T> T fillMaxWidth(Object a0, Object a1) { return ComposeStandIn.call(null, "Sizes.fillMaxWidth", a0, a1); }
    public static <T> T fillWidth(Object a0, Object a1) { return ComposeStandIn.call(null, "Sizes.fillWidth", a0, a1); }
    public static <T> T heightIn(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "Sizes.heightIn", a0, a1, a2); }
    public static <T> T size(Object a0, Object a1) { return ComposeStandIn.call(null, "Sizes.size", a0, a1); }
    public static <T> T width(Object a0, Object a1) { return ComposeStandIn.call(null, "Sizes.width", a0, a1); }
    public static Object height(Object a0, Object a1) { return ComposeStandIn.call(null, "Sizes.height", a0, a1); }
}
