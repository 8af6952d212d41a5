package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn. Equality of two packed
// colours (ImageComposables.drawPainter).
public class tgb {
    public static boolean a(long a0, long a1) { return a0 == a1; }
}
