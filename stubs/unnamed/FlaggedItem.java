package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class FlaggedItem {
    public static Object flag = ComposeStandIn.field("FlaggedItem.flag", Object.class);
    public FlaggedItem() { ComposeStandIn.created(this); }
}
