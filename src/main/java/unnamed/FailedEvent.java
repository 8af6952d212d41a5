package unnamed;

/** A call's peer connection failed for good (the connection's event sink receives it). */
public final class FailedEvent implements LabelEntry {
    public static final FailedEvent INSTANCE = new FailedEvent();

    private FailedEvent() {
    }
}
