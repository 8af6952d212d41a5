package unnamed;

// Compose stand-in: Composer.Empty under a name ChatComposablesKt gives it; see ComposeStandIn.
public class SlotSentinel {
    public static final SlotMarker EMPTY = ComposeStandIn.empty();
    public SlotSentinel() { ComposeStandIn.created(this); }
}
