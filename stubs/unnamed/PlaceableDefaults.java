package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class PlaceableDefaults {
    public static long DEFAULT_CONSTRAINTS;
    public PlaceableDefaults() { ComposeStandIn.created(this); }
}
