package unnamed;

// Compose stand-in: alias layer under the name the code gives Compose's rememberComposableLambda (MainActivity's
// content through TaggedLambda2, the settings screens); see ComposeStandIn.
public class LambdaMemo {
    public LambdaMemo() { ComposeStandIn.created(this); }
    public static <T> T remember(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "=rememberComposableLambda", a0, a1, a2); }
    public static <T> T rememberLambda(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "=rememberComposableLambda", a0, a1, a2); }
}
