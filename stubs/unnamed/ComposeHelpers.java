package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComposeHelpers {
    /** rememberComposableLambda(key, block, composer). */
    public static <T> T composableLambda(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "=rememberComposableLambda", a0, a1, a2); }
    public static Object i = ComposeStandIn.field("ComposeHelpers.i", Object.class);
    public static Object j = ComposeStandIn.field("ComposeHelpers.j", Object.class);
    public static Object k = ComposeStandIn.field("ComposeHelpers.k", Object.class);
    public static Object l = ComposeStandIn.field("ComposeHelpers.l", Object.class);
    public ComposeHelpers() { ComposeStandIn.created(this); }
    public static <T> T CameraPermissionGate(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) { CameraPermissionGate.show(a0, a1, a2, a3, a4, a5); return null; }
    public static void closeFinally(AutoCloseable resource, Throwable cause) { kotlin.jdk7.AutoCloseableKt.closeFinally(resource, cause); }
    public static <T> T groupStringResource(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "ComposeHelpers.stringResource", a0, a1, a2, a3, a4); }
    /** collectAsState(flow): the flow's value as a state the composition reads. */
    public static StateValue collectAsState(Object flow, Object composer) { return (StateValue) ComposeStandIn.call(null, "=collectAsState", flow, composer); }
    public static <T> T mutableStateOf(Object a0) { return ComposeStandIn.call(null, "=mutableStateOf", a0); }
    public static <T> T padding(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "ComposeHelpers.padding", a0, a1, a2); }
    /** PathBuilder().moveTo(x, y): a vector icon's path, begun at the point. */
    public static PathBuilder pathMoveTo(float x, float y) {
        PathBuilder path = new PathBuilder((byte) 21);
        path.moveTo(x, y);
        return path;
    }
    public static <T> T setCompositeKeyHash(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "ComposeHelpers.setCompositeKeyHash", a0, a1, a2, a3); }
    public static <T> T setKeyHash(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "ComposeHelpers.set", a0, a1, a2, a3); }
    public static int updateChangedFlags(Object a0) { return ComposeStandIn.i(ComposeStandIn.call(null, "ComposeHelpers.updateChangedFlags", a0)); }
    public static Object background(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "ComposeHelpers.background", a0, a1, a2); }
    public static Object fadeIn(Object a0) { return ComposeStandIn.call(null, "ComposeHelpers.fadeIn", a0); }
    public static Object togetherWith(Object a0, Object a1) { return ComposeStandIn.call(null, "ComposeHelpers.togetherWith", a0, a1); }
    public static Object fadeOut(Object a0) { return ComposeStandIn.call(null, "ComposeHelpers.fadeOut", a0); }
    public static Object createCompositionCoroutineScope(Object a0) { return ComposeStandIn.call(null, "=rememberCoroutineScope", a0); }
    /** mutableIntStateOf(value): a new int state holding value. */
    public static IntState wrapInt(int value) { return new IntState(value); }
}
