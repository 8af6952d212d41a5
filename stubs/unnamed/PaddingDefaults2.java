package unnamed;

// Compose stand-in: alias layer, from the calls the code makes: material3's ButtonDefaults.outlinedButtonColors(), the
// relay detail's Remove button (RelayItemContent) taking its colours from the theme; see ComposeStandIn.
public class PaddingDefaults2 {
    public static PaddingSet colors(Object colors) { return ComposeStandIn.call(null, "PaddingDefaults2.colors", colors) instanceof PaddingSet set ? set : new PaddingSet(); }
}
