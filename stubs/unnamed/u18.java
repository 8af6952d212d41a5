package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// ColumnScope, a content lambda's receiver: the stand-in's receiver (ft) is one.
public interface u18 {
}
