package unnamed;

// Kotlin layer: the close-handler states of kotlinx.coroutines' BufferedChannel (CLOSE_HANDLER_CLOSED, a handler
// waiting for the close, and CLOSE_HANDLER_INVOKED) under the names the in-tree close signal compares with.
public final class ChannelStates {
    public static final Object HANDLER_PENDING = ChannelSymbols.symbol("CLOSE_HANDLER_CLOSED");
    public static final Object HANDLER_INVOKED = ChannelSymbols.symbol("CLOSE_HANDLER_INVOKED");

    private ChannelStates() {
    }
}
