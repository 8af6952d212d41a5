package unnamed;

// Compose stand-in: alias layer, material icons under an obfuscated name: X caches the Outlined.Downloading vector
// its builder makes, w() is the stopped-download icon; see ComposeStandIn.
public class y22 {
    public static a05 X;
    public static <T> T w() { return ComposeStandIn.call(null, "y22.Icons"); }
    public y22() { ComposeStandIn.created(this); }
}
