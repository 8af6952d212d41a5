package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// (the value of a CompositionLocal that a node reads: a text field's, a scroll node's layout direction)
public class LocalValue {
    public LocalValue() { ComposeStandIn.created(this); }
}
