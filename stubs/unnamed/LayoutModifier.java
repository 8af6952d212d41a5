package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes (Compose's LayoutModifierNode, an interface
// as in Compose: the app's layout nodes implement it); see ComposeStandIn.
public interface LayoutModifier {
}
