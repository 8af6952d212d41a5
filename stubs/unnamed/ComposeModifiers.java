package unnamed;

// Compose stand-in: alias layer (Modifier.padding(horizontal, vertical) with its defaults mask, and
// rememberComposableLambda, under the names TextUtils2 gives them); see ComposeStandIn.
public class ComposeModifiers {
    public static <T> T padding(Object a0, float a1, float a2, int a3) { return ComposeStandIn.call(null, "ComposeModifiers.padding", a0, a1, a2, a3); }
    public static <T> T composableLambda(int a0, Object a1, Object a2) { return ComposeStandIn.call(null, "=rememberComposableLambda", a0, a1, a2); }
}
