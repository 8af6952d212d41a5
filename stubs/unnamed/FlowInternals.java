package unnamed;

import kotlinx.coroutines.channels.ReceiveChannel;

/** Stand-in: kotlinx.coroutines' published internals that R8 merged under one name; each hands on to the real one. */
public final class FlowInternals {
    private FlowInternals() {
    }

    /** Cancels a channel that a consumer stopped reading, with the consumer's failure as the cause. */
    public static void cancelConsumed(ReceiveChannel channel, Throwable cause) {
        kotlinx.coroutines.channels.ChannelsKt.cancelConsumed(channel, cause);
    }
}
