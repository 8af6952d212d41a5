package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// A facade R8 merged from Compose and Kotlin functions: Compose members hand on to ComposeStandIn; the
// Kotlin members hand on to the real functions.
public class ContextUtils {
    public ContextUtils() { ComposeStandIn.created(this); }
    /** CoroutineScope(context): a scope of its own, with a Job when the context holds none. */
    public static kotlinx.coroutines.CoroutineScope scopeOf(Object context) { return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope((kotlin.coroutines.CoroutineContext) context); }
    public static <T> T color(Object a0) { return ComposeStandIn.call(null, "ContextUtils.color", a0); }
    public static <T> T colorToLong(Object a0) { return ComposeStandIn.call(null, "ContextUtils.Color", a0); }
    public static kotlin.coroutines.Continuation intercepted(kotlin.coroutines.Continuation continuation) { return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation); }
    public static <T> T toArgb(Object a0) { return ComposeStandIn.call(null, "ContextUtils.toArgb", a0); }
    public static <T> T withKeyHandler(Object a0, Object a1) { return ComposeStandIn.call(null, "ContextUtils.onKeyEvent", a0, a1); }
    public static CompositionLocalKey localContentColor = ComposeStandIn.local("ContextUtils.localContentColor", CompositionLocalKey.class, PaintDefaults.class);
}
