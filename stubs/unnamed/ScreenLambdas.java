package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ScreenLambdas {
    public static Object TITLE = ComposeStandIn.field("ScreenLambdas.TITLE", Object.class);
    public ScreenLambdas() { ComposeStandIn.created(this); }
}
