package unnamed;

// Compose stand-in: alias layer, foundation-layout's box MeasurePolicy under the name the call alert gives the one
// BoxPolicies.boxPolicy makes; see ComposeStandIn (nothing is measured).
public class BottomSheet {
}
