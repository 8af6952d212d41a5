package unnamed;

/** A call's peer connection lost its connection, which may come back (the connection's event sink receives it). */
public final class DisconnectedEvent implements LabelEntry {
    public static final DisconnectedEvent INSTANCE = new DisconnectedEvent();

    private DisconnectedEvent() {
    }
}
