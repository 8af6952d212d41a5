package unnamed;

// Compose stand-in: alias layer (Compose's Composer.Empty, the marker of an empty slot; the same object as
// ComposeDefaults.EMPTY); see ComposeStandIn.
public final class SlotMarkers {
    private SlotMarkers() {
    }

    public static final SlotMarker EMPTY = ComposeDefaults.EMPTY;
}
