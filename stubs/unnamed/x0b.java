package unnamed;

// Compose stand-in: alias layer under the name the chat screen gives Modifier.clip(shape); see ComposeStandIn.
public class x0b {
    public static <T> T k(Object a0, Object a1) { return ComposeStandIn.call(null, "ClipModifiers.clip", a0, a1); }
}
