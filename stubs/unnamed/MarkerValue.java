package unnamed;

// Compose stand-in: a name ChatComposablesKt gives the type of Composer.Empty; one chain with its other names (bz0 ...
// CompositionLocalKey), so the one marker object is each of them; see ComposeStandIn.
public class MarkerValue extends SlotMarker implements EmptySlot, RememberSentinel {
    public MarkerValue() { ComposeStandIn.created(this); }
}
