package unnamed;

// Compose stand-in: alias layer (ui's Alignment, as LayoutKeys.CENTER gives the centre); see ComposeStandIn.
public class VerticalBiasKey {
    public VerticalBiasKey() { ComposeStandIn.created(this); }
}
