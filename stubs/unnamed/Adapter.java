package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Adapter {
    public Adapter() { ComposeStandIn.created(this); }
    public static <T> T D0(Object a0, Object a1) { return ComposeStandIn.call(null, "Adapter.D0", a0, a1); }
    public static <T> T buildList(Object a0) { return ComposeStandIn.call(null, "Adapter.buildList", a0); }
    public static <T> T createCoroutineScope(Object a0) { return ComposeStandIn.call(null, "Adapter.createCoroutineScope", a0); }
    public static <T> T e(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "Adapter.e", a0, a1, a2); }
    public static <T> T encodedSize(Object a0) { return ComposeStandIn.call(null, "Adapter.encodedSize", a0); }
    public static <T> T launchedEffect(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "=LaunchedEffect", a0, a1, a2); }
    public static <T> T listOf(Object a0) { return ComposeStandIn.call(null, "Adapter.listOf", a0); }
    public static <T> T newListBuilder() { return ComposeStandIn.call(null, "Adapter.newListBuilder"); }
    public static <T> T testTag(Object a0, Object a1) { return ComposeStandIn.call(null, "testTag", a0, a1); }
    public static <T> T throwCountOverflow() { return ComposeStandIn.call(null, "Adapter.throwCountOverflow"); }
    public static <T> T throwIndexOverflow() { return ComposeStandIn.call(null, "Adapter.throwIndexOverflow"); }
    public static <T> T tint(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "Adapter.tint", a0, a1, a2); }
}
