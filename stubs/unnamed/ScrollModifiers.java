package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ScrollModifiers {
    public ScrollModifiers() { ComposeStandIn.created(this); }
    public static <T> T rememberScrollState(Object a0) { return ComposeStandIn.call(null, "ScrollModifiers.rememberScrollState", a0); }
    public static <T> T scrollable(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "ScrollModifiers.scrollable", a0, a1, a2); }
}
