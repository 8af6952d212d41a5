package unnamed;

// Compose stand-in: Placeable.PlacementScope, the receiver of a layout's placement block, as the code names it; see ComposeStandIn.
public interface LayoutPlacement {
}
