package unnamed;

// Compose stand-in: a flow layout's MeasurePolicy made from its options, as ChipGroup remembers it; the stand-in lays
// nothing out, so it only keeps its options. See ComposeStandIn.
public class FlowMeasurePolicy implements MeasurePolicy {
    public final FlowLayoutOptions options;

    public FlowMeasurePolicy(FlowLayoutOptions options) {
        this.options = options;
        ComposeStandIn.created(this, options);
    }
}
