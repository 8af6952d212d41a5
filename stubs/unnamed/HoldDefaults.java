package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class HoldDefaults {
    public static int unset;
    public HoldDefaults() { ComposeStandIn.created(this); }
}
