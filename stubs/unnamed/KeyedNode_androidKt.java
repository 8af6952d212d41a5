package unnamed;

// Compose stand-in: alias layer under the names ChatLocationUi gives CompositionLocalProvider; see ComposeStandIn.
public class KeyedNode_androidKt {
    public static <T> T CompositionLocalProvider(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "KeyedNode_androidKt.CompositionLocalProvider", a0, a1, a2, a3); }
    public KeyedNode_androidKt() { ComposeStandIn.created(this); }
}
