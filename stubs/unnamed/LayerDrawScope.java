package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class LayerDrawScope implements DrawScope {
    public LayoutDirection getLayoutDirection() { return ComposeStandIn.call(this, "LayerDrawScope.getLayoutDirection"); }
    public LayerDrawScope() { ComposeStandIn.created(this); }
}
