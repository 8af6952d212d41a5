package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class EffectOps {
    public EffectOps() { ComposeStandIn.created(this); }
    public static Object LaunchedEffect(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "=LaunchedEffect", a0, a1, a2, a3, a4, a5); }
    public static Object collectAsState(Object a0, Object a1) { return ComposeStandIn.call(null, "=collectAsState", a0, a1); }
}
