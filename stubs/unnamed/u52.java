package unnamed;

// Compose stand-in: alias layer (foundation's ColumnScope, a dropdown menu's content receiver: the stand-in's scope
// receiver ft is one); see ComposeStandIn.
public interface u52 {
}
