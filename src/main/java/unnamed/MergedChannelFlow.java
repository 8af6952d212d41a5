/*
 * Merges several source flows through ChannelProcessor2. Collecting launches one coroutine per
 * source, each forwarding into a shared ProducerCollector; launch returns without waiting, so all
 * sources are started before collectTo returns Unit. create copies the flow with a new context,
 * capacity and overflow policy while keeping the same sources. produceImpl starts a coroutine that
 * feeds a buffered channel.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MergedChannelFlow extends ChannelProcessor2 {
    public final Iterable items;

    public MergedChannelFlow(Iterable iterable, CoroutineContext fc, int i, BufferOverflow q) {
        super(fc, i, q);
        this.items = iterable;
    }

    @Override // unnamed.ChannelProcessor2
    public final Object collectTo(SignalToken scope, Continuation continuation) {
        ProducerCollector collector = new ProducerCollector(scope);
        // One coroutine per source flow, all sending into the same collector
        for (Flow flow : (Iterable<Flow>) this.items) {
            BuildersKt.launch(scope, null, null, new MeshTransportContinuation(flow, collector, null, (byte) 6), 3);
        }
        // Returns at once; the launched children belong to scope rather than to this call.
        return Unit.INSTANCE;
    }

    @Override // unnamed.ChannelProcessor2
    public final ChannelProcessor2 create(CoroutineContext fc, int i, BufferOverflow q) {
        // The copy shares the same items instance with this one.
        return new MergedChannelFlow(this.items, fc, i, q);
    }

    @Override // unnamed.ChannelProcessor2
    public final SignalToken produceImpl(CoroutineScope scope) {
        MeshTransportContinuation block = new MeshTransportContinuation(this, null, (byte) 5);
        // The channel applies the overflow policy this flow was given when it is full.
        FlowBuffer channel = BuildersKt.channel(capacity, onBufferOverflow, null, 4);
        // The coroutine's context is derived from both the scope and this flow's context.
        CoroutineContext destinationContext = Base.newContext(scope, context);
        SignalToken coroutine = new SignalToken(destinationContext, channel);
        // The block wraps this flow in MeshTransportContinuation variant 5, and DEFAULT start
        // schedules it immediately.
        coroutine.start(CoroutineStart.DEFAULT, coroutine, block);
        return coroutine;
    }
}
