package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class DecorationType {
    public static Object Companion = ComposeStandIn.field("DecorationType.Companion", Object.class);
    public DecorationType() { ComposeStandIn.created(this); }
}
