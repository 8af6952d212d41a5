package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComposableLambdas {
    public ComposableLambdas() { ComposeStandIn.created(this); }
    /** rememberComposableLambda under another name. */
    public static <T> T rememberLambda(int key, Object block, Object composer) { return ComposableLambdaKt.rememberComposableLambda(key, block, composer); }
    /** rememberComposableLambda under a third name (ChatComposablesKt's message row dialog buttons). */
    public static <T> T remember(int key, Object block, Object composer) { return ComposableLambdaKt.rememberComposableLambda(key, block, composer); }
    /** rememberComposableLambda under a fourth name (ChatSettingsUi's top bar and content). */
    public static <T> T e0(int key, Object block, Object composer) { return ComposableLambdaKt.rememberComposableLambda(key, block, composer); }
}
