package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface MeasuringModifier {
    public default MeasuredLayout measure(LayoutFactory a0, MeasurableChild a1, long a2) { return ComposeStandIn.call(this, "MeasuringModifier.measure", a0, a1, a2); }
}
