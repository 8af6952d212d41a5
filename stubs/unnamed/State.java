package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface State extends FloatState {
    Object ready = null;
    Object value = null;
}
