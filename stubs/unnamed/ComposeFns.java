package unnamed;

// Compose stand-in: alias layer (Modifier.padding and rememberComposableLambda under the names the camera controls
// give them); see ComposeStandIn.
public class ComposeFns {
    public static Object padding(Object a0, Object a1) { return ComposeStandIn.call(null, "ComposeFns.padding", a0, a1); }
    public static Object rememberLambda(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "=rememberComposableLambda", a0, a1, a2); }
}
