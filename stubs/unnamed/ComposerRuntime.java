package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComposerRuntime {
    public ComposerRuntime() { ComposeStandIn.created(this); }
    /** Modifier.padding(PaddingValues) as the field log's list calls it (RelaysSectionContent). */
    public static <T> T Y(Object a0, Object a1) { return ComposeStandIn.call(null, "ComposerRuntime.Y", a0, a1); }
    public static <T> T Z(Object a0, Object a1) { return ComposeStandIn.call(null, "ComposerRuntime.Z", a0, a1); }
    public static <T> T a0(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "ComposerRuntime.padding", a0, a1, a2); }
    public static <T> T composable(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "=rememberComposableLambda", a0, a1, a2); }
    public static <T> T composableLambda(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "=rememberComposableLambda", a0, a1, a2); }
    public static <T> T l(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "ComposerRuntime.l", a0, a1, a2, a3); }
    public static <T> T padding(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "ComposerRuntime.padding", a0, a1, a2); }
    public static <T> T padding(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "ComposerRuntime.padding", a0, a1, a2, a3, a4, a5); }
}
