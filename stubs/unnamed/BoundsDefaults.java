package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class BoundsDefaults {
    public static int NONE;
    public BoundsDefaults() { ComposeStandIn.created(this); }
}
