package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface LayoutModifier2 {
    public default MeasureResult measure(MeasureScope a0, Constraints a1, long a2) { return ComposeStandIn.call(this, "LayoutModifier2.measure", a0, a1, a2); }
    public default void onAttach() { ComposeStandIn.call(this, "LayoutModifier2.onAttach"); }
}
