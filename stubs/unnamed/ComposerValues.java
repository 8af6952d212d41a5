package unnamed;

// Compose stand-in: alias layer, from the calls the code makes: Composer.Empty, the marker of an empty slot; see
// ComposeStandIn.
public final class ComposerValues {
    public static final Object EMPTY = ComposeStandIn.empty();
}
