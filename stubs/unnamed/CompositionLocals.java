package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class CompositionLocals {
    public static Object density = ComposeStandIn.field("CompositionLocals.density", Object.class);
    public static Object m = ComposeStandIn.field("CompositionLocals.m", Object.class);
    public CompositionLocals() { ComposeStandIn.created(this); }
    public static Object LOCAL_DENSITY = ComposeStandIn.field("CompositionLocals.LocalDensity", Object.class);
    public static Object LOCAL_WINDOW_INFO = ComposeStandIn.field("CompositionLocals.LocalWindowInfo", Object.class);
    public static CompositionLocalKey localDensity = ComposeStandIn.field("CompositionLocals.localDensity", CompositionLocalKey.class);
    public static Object localHapticFeedback = ComposeStandIn.field("CompositionLocals.localHapticFeedback", Object.class);
    public static Object localWindowInfo = ComposeStandIn.field("CompositionLocals.localWindowInfo", Object.class);
}
