package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComposableLambda22 {
    public static Object allowLabel = ComposeStandIn.field("ComposableLambda22.lambda", Object.class);
    public static Object settingsLabel = ComposeStandIn.field("ComposableLambda22.lambda", Object.class);
    public static Object unusedSettingsLabel = ComposeStandIn.field("ComposableLambda22.lambda", Object.class);
    public ComposableLambda22() { ComposeStandIn.created(this); }
}
