package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class PairedRowDefaults {
    public static float minLeadingWidth;
    public PairedRowDefaults() { ComposeStandIn.created(this); }
}
