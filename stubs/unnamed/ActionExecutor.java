package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ActionExecutor {
    public ActionExecutor() { ComposeStandIn.created(this); }
    public int align(int a0, int a1, LayoutDirection3 a2, Measurable a3, int a4) { return ComposeStandIn.i(ComposeStandIn.call(this, "ActionExecutor.align", a0, a1, a2, a3, a4)); }
    /** collectAsState(flow, composer), as ce.n (ChatSettingsUi). */
    public static <T> T t(Object a0, Object a1) { return ComposeStandIn.call(null, "=collectAsState", a0, a1); }
    public static void closeFinally(AutoCloseable resource, Throwable cause) { kotlin.jdk7.AutoCloseableKt.closeFinally(resource, cause); }
    /** activity-compose's enableEdgeToEdge, the first call of MainActivity.onCreate: hands on to activity's EdgeToEdge. */
    public static void configure(Object a0) { androidx.activity.EdgeToEdge.enable((androidx.activity.ComponentActivity) a0); }
    public static boolean isFocusNode(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(null, "ActionExecutor.isAttached", a0)); }
    public static <T> T w(Object a0) { return ComposeStandIn.call(null, "ActionExecutor.w", a0); }
    /** material3's ButtonDefaults.buttonColors(container, content, composer, changed) (the call alert's button). */
    public static <T> T buttonColors(long a0, Object a1, Object a2, int a3) { return ComposeStandIn.call(null, "ActionExecutor.buttonColors", a0, a1, a2, a3); }
}
