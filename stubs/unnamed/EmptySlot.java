package unnamed;

// Compose stand-in: alias layer (Compose's Composer.Empty marker under another name; EmptyMarker implements it, so
// the one EMPTY object is both); see ComposeStandIn.
public interface EmptySlot {
}
