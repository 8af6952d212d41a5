package unnamed;

// Compose stand-in: a name ChatComposablesKt gives the type of Composer.Empty; one chain with its other names (bz0 ...
// CompositionLocalKey), so the one marker object is each of them; see ComposeStandIn.
public class EmptySlot extends SlotMarker {
    public EmptySlot() { ComposeStandIn.created(this); }
}
