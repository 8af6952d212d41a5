package unnamed;

// Compose stand-in: alias layer (the overscroll effect's default draw padding), from the calls the code makes; see
// ComposeStandIn.
public class OverscrollDefaults {
    public static PaddingSpec padding = ComposeStandIn.field("OverscrollDefaults.padding", PaddingSpec.class);
    public OverscrollDefaults() { ComposeStandIn.created(this); }
}
