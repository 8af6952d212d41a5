package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class PaddingModifiers {
    public PaddingModifiers() { ComposeStandIn.created(this); }
    public static <T> T padding(Object a0, Object a1) { return ComposeStandIn.call(null, "PaddingModifiers.padding", a0, a1); }
    public static <T> T paddingAll(Object a0, Object a1) { return ComposeStandIn.call(null, "PaddingModifiers.padding", a0, a1); }
    public static <T> T composableLambda(int a0, Object a1, Object a2) { return ComposeStandIn.call(null, "=rememberComposableLambda", a0, a1, a2); }
}
