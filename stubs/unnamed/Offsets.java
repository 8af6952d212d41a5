package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Offsets {
    public static long DEFAULT;
    public Offsets() { ComposeStandIn.created(this); }
}
