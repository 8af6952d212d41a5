package unnamed;

// Compose stand-in: alias layer (foundation's BoxWithConstraints); see ComposeStandIn.
public class yc1 {
    public static void d(Object a0, Object a1, Object a2, Object a3, int a4, int a5) { ComposeStandIn.call(null, "BoxWithConstraints", a0, a1, a2, a3, a4, a5); }
}
