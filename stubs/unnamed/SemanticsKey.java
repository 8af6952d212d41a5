package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SemanticsKey extends PropertyKey {
    public SemanticsKey() { ComposeStandIn.created(this); }
}
