package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class EffectOps {
    public EffectOps() { ComposeStandIn.created(this); }
    public static Object collectAsState(Object a0, Object a1) { return ComposeStandIn.call(null, "=collectAsState", a0, a1); }
}
