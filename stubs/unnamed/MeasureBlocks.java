package unnamed;

// Compose stand-in: alias layer under the names ChatLocationUi gives a ComposeUiNode setter; see ComposeStandIn.
public class MeasureBlocks extends w92 {
    public MeasureBlocks() { ComposeStandIn.created(this); }
}
