package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class UsageState {
    public static Object NotUsed = ComposeStandIn.field("UsageState.NotUsed", Object.class);
    public UsageState() { ComposeStandIn.created(this); }
}
