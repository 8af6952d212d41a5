package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComposeGroup {
    public static ComposeGroup DEFAULT = ComposeStandIn.field("ComposeGroup.Default", ComposeGroup.class);
    public ComposeGroup() { ComposeStandIn.created(this); }
}
