package unnamed;

/** A call's peer connection has connected (the connection's event sink receives it). */
public final class ConnectedEvent implements LabelEntry {
    public static final ConnectedEvent INSTANCE = new ConnectedEvent();

    private ConnectedEvent() {
    }
}
