package unnamed;

// Compose stand-in: alias layer: the receiver scope of a bottom sheet's content (ColumnScope) under the name the
// chat screen's sheets cast it to; the stand-in's receiver (ft) implements it. See ComposeStandIn.
public interface ChatScope extends ContentScope {
}
