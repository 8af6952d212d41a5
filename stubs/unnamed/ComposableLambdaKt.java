package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComposableLambdaKt {
    public ComposableLambdaKt() { ComposeStandIn.created(this); }
    public static <T> T rememberComposableLambda(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "=rememberComposableLambda", a0, a1, a2); }
}
