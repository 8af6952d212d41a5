package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ConstraintsFactory {
    public ConstraintsFactory() { ComposeStandIn.created(this); }
    public static <T> T copy(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "ConstraintsFactory.copy", a0, a1, a2, a3, a4, a5); }
    public static int maxHeight(Object a0) { return ComposeStandIn.i(ComposeStandIn.call(null, "ConstraintsFactory.maxHeight", a0)); }
    public static int maxWidth(Object a0) { return ComposeStandIn.i(ComposeStandIn.call(null, "ConstraintsFactory.maxWidth", a0)); }
}
