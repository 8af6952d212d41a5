/*
 * Channel-backed flow built from several flows. collect launches a coroutine for each flow in the
 * iterable, all sharing one ChannelSendCollector. launchCollection starts the job that owns the
 * output channel. create makes a new instance over the same flows with different buffer settings.
 */
package unnamed;

import kotlinx.coroutines.channels.Channel;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;

public final class IterableCollector extends ChannelFlowBase {
    public final Iterable flows;
    private final BufferOverflow overflow;

    public IterableCollector(Iterable iterable, TypeMapper typeMapper, int capacity, BufferOverflow bufferOverflow) {
        super(typeMapper, capacity, bufferOverflow);
        this.flows = iterable;
        this.overflow = bufferOverflow;
    }

    @Override
    public final Object collect(CancellableJob cancellableJob, Continuation continuation) {
        // One collector is shared, so every flow sends through the same job.
        ChannelSendCollector collector = new ChannelSendCollector(cancellableJob);
        Iterator it = this.flows.iterator();
        while (it.hasNext()) {
            ChatUiUtilsKt.startUndispatchedCoroutineDefaults(cancellableJob, null, null, new CollectBlock((Flow) it.next(), collector, null, (byte) 6), 3);
        }
        // Returns right after launching and does not wait for any flow to finish. An empty
        // iterable launches nothing.
        return UnitMarker.INSTANCE;
    }

    @Override
    public final ChannelFlowBase create(TypeMapper typeMapper, int capacity, BufferOverflow bufferOverflow) {
        return new IterableCollector(this.flows, typeMapper, capacity, bufferOverflow);
    }

    @Override
    public final Task3 launchCollection(CoroutineScope coroutineScope) {
        CollectBlock block = new CollectBlock(this, null, (byte) 5);
        // When this channel is full, senders follow the overflow policy this instance holds.
        Channel channel = Equality.newChannel(this.capacity, this.overflow, null, 4);
        // The job's context is built from the scope and this flow's own context.
        TypeMapper context = Delay2.newContext(coroutineScope, this.context);
        CancellableJob cancellableJob = new CancellableJob(context, channel);
        // Starting with DEFAULT means the caller receives a job that is already running.
        cancellableJob.start(CoroutineStart.DEFAULT, cancellableJob, block);
        return cancellableJob;
    }
}
