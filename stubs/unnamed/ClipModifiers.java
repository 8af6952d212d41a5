package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives Modifier.clip; see ComposeStandIn.
public class ClipModifiers {
    public static <T> T clip(Object a0, Object a1) { return ComposeStandIn.call(null, "ClipModifiers.clip", a0, a1); }
    public ClipModifiers() { ComposeStandIn.created(this); }
}
