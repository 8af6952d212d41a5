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

    /** combine's core: collects all the flows and hands each new array of their latest values to transform. */
    public static Object combineInternal(kotlin.coroutines.Continuation continuation, kotlinx.coroutines.flow.FlowCollector collector,
            kotlin.jvm.functions.Function0 arrayFactory, kotlin.jvm.functions.Function3 transform, kotlinx.coroutines.flow.Flow[] flows) {
        return kotlinx.coroutines.flow.internal.CombineKt.combineInternal(collector, flows, arrayFactory, transform, continuation);
    }
}
