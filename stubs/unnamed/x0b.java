package unnamed;

// Compose stand-in: alias layer under the name the chat screen gives Modifier.clip(shape); see ComposeStandIn.
public class x0b {
    public static <T> T k(Object a0, Object a1) { return ComposeStandIn.call(null, "ClipModifiers.clip", a0, a1); }
    public static db7 G(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "x0b.G", a0, a1, a2, a3, a4, a5); }
}
