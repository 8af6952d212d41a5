package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComposeKt {
    public ComposeKt() { ComposeStandIn.created(this); }
    public static <T> T background(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "ComposeKt.background", a0, a1, a2); }
    public static <T> T launchedEffect(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "=LaunchedEffect", a0, a1, a2); }
    public static java.util.List listOf(Object[] elements) { return kotlin.collections.CollectionsKt.listOf(elements); }
    public static <T> T rememberScope(Object a0) { return ComposeStandIn.call(null, "=rememberCoroutineScope", a0); }
    public static <T> T testTag(Object a0, Object a1) { return ComposeStandIn.call(null, "testTag", a0, a1); }
}
