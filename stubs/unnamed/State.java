package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface State extends FloatState {
    Object ready = null;
    Object value = null;
    public default int compareTo(Object a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "State.compareTo", a0)); }
}
