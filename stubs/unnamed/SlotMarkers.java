package unnamed;

// Compose stand-in: Composer.Empty under a name ChatComposablesKt gives it; see ComposeStandIn.
public class SlotMarkers {
    public static final EmptySlot EMPTY = ComposeStandIn.empty();
    public SlotMarkers() { ComposeStandIn.created(this); }
}
