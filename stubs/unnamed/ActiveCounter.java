package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

// Kotlin layer: kotlinx.coroutines' SubscriptionCountStateFlow under the name SlotPool and SharingStarted
// (MixedHelper.createTask) give it: the number of a shared flow's collectors as a flow. It is the real
// MutableSharedFlow with the buffer its callers ask for, whose last value is the count.
public final class ActiveCounter implements StateFlow {
    public final MutableSharedFlow flow;

    public ActiveCounter(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        this.flow = SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow);
    }

    /** Sets the count (the first value is the number of collectors there already are). */
    public final boolean publish(int count) {
        return flow.tryEmit(count);
    }

    /** Adds delta to the count: +1 when a collector comes, -1 when it goes. */
    public final synchronized boolean adjust(int delta) {
        return publish((Integer) getValue() + delta);
    }

    @Override
    public final Object getValue() {
        List cache = flow.getReplayCache();
        return cache.isEmpty() ? 0 : cache.get(cache.size() - 1);
    }

    @Override
    public final List getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
