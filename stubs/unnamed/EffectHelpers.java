package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class EffectHelpers {
    public EffectHelpers() { ComposeStandIn.created(this); }
    public static <T> T backgroundEffect(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "EffectHelpers.backgroundEffect", a0, a1, a2, a3); }
    public static <T> T rememberScope(Object a0) { return ComposeStandIn.call(null, "=rememberCoroutineScope", a0); }
    public static <T> T runEffect(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "EffectHelpers.runEffect", a0, a1, a2, a3); }
}
