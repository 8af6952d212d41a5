package unnamed;

// Compose stand-in: alias layer. The build's name for ParentDataModifierNode: a modifier node that hands its
// layout data (a row child's weight) to the parent layout. The stand-in does not measure, so nothing reads it.
// See ComposeStandIn.
public interface StateCopier {
    Object toState(Density2 density, Object parentData);
}
