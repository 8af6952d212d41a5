package unnamed;

// Compose stand-in: alias layer (Compose's Composer.Empty under one more name: the same EMPTY object); see
// ComposeStandIn.
public final class ComposerDefaults {
    private ComposerDefaults() {
    }

    public static final EmptyMarker EMPTY = ComposeStandIn.empty();

    public static final EmptyMarker empty = EMPTY;
}
