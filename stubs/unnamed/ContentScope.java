package unnamed;

// Compose stand-in: alias layer: the receiver scope of content lambdas that take one (RowScope, ColumnScope,
// BoxScope...); the stand-in's receiver (ft) implements it. See ComposeStandIn.
public interface ContentScope {
}
