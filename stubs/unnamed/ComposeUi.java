package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComposeUi {
    public ComposeUi() { ComposeStandIn.created(this); }
    public static Object AnimatedVisibility(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) { return ComposeStandIn.call(null, "ComposeUi.AnimatedVisibility", a0, a1, a2, a3, a4, a5, a6, a7); }
    public static Object padding(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "ComposeUi.padding", a0, a1, a2); }
    public static Object paddingWithDefaults(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "ComposeUi.padding", a0, a1, a2, a3); }
    public static Object rememberComposableLambda(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "=rememberComposableLambda", a0, a1, a2); }
}
