package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class FocusTarget extends ModifierNodeBase {
    public FocusTarget() { ComposeStandIn.created(this); }
    public Enum<?> getFocusState() { return ComposeStandIn.call(this, "FocusTarget.getFocusState"); }
    public FloatRect localBoundsOf(Coordinates root) { return ComposeStandIn.call(this, "FocusTarget.localBoundingBoxOf", root); }
}
