package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SizeModifiers {
    public static Object FILL_MAX_SIZE = ComposeStandIn.field("SizeModifiers.fillMaxSize", Object.class);
    public static SizeModifierFactory fillMaxSize = ComposeStandIn.field("SizeModifiers.fillMaxSize", SizeModifierFactory.class);
    public SizeModifiers() { ComposeStandIn.created(this); }
    public static <T> T fillFraction(Object a0, Object a1) { return ComposeStandIn.call(null, "SizeModifiers.fillMaxWidth", a0, a1); }
    public static <T> T fillMaxWidth(Object a0, Object a1) { return ComposeStandIn.call(null, "SizeModifiers.fillMaxWidth", a0, a1); }
    public static <T> T fillWidth(Object a0, Object a1) { return ComposeStandIn.call(null, "SizeModifiers.fillWidth", a0, a1); }
    public static <T> T h(Object a0, Object a1) { return ComposeStandIn.call(null, "SizeModifiers.h", a0, a1); }
    public static <T> T height(Object a0, Object a1) { return ComposeStandIn.call(null, "SizeModifiers.height", a0, a1); }
    public static <T> T heightIn(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "SizeModifiers.heightIn", a0, a1, a2); }
    public static <T> T j(Object a0, Object a1) { return ComposeStandIn.call(null, "SizeModifiers.j", a0, a1); }
    public static <T> T padding(Object a0, Object a1) { return ComposeStandIn.call(null, "SizeModifiers.padding", a0, a1); }
    public static <T> T size(Object a0, Object a1) { return ComposeStandIn.call(null, "SizeModifiers.size", a0, a1); }
    public static <T> T square(Object a0, Object a1) { return ComposeStandIn.call(null, "SizeModifiers.square", a0, a1); }
    public static <T> T width(Object a0, Object a1) { return ComposeStandIn.call(null, "SizeModifiers.width", a0, a1); }
}
