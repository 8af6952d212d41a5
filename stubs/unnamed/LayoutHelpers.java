package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LayoutHelpers {
    public LayoutHelpers() { ComposeStandIn.created(this); }
    public static Object paddingEach(Object a0, float a1, float a2, float a3, float a4, int a5) { return ComposeStandIn.call(null, "LayoutHelpers.padding", a0, a1, a2, a3, a4, a5); }
    public static Object paddingSymmetric(Object a0, float a1, float a2) { return ComposeStandIn.call(null, "LayoutHelpers.padding", a0, a1, a2); }
    public static Object composableLambda(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "=rememberComposableLambda", a0, a1, a2); }
}
