package unnamed;

// Compose stand-in: the options a flow layout's measure policy is made from, under the name ChipGroup casts them to
// (ChipFlowOptions is the app's); the stand-in measures nothing, so nothing reads them. See ComposeStandIn.
public abstract class FlowLayoutOptions {
}
