package unnamed;

/**
 * The board link's state before anything has started: nothing connected, nothing pending. It is
 * the state a LoraStatus takes when none is given.
 */
public final class DefaultConnectionState implements ConnectionState2 {
    public static final DefaultConnectionState INSTANCE = new DefaultConnectionState();

    private DefaultConnectionState() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
