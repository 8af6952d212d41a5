package unnamed;

// Compose stand-in: alias layer: another name of the receiver scope of content lambdas (a card's ColumnScope); the
// stand-in's receiver (ft) implements it. See ComposeStandIn.
public interface ListScope {
}
