/*
 * A Flow that collects its upstream through a RelaySyncWorker, which uses the stored transform and
 * consumer and a shared holder to pass results on to the downstream handler.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SafeFlowCollector implements Flow 
{
    public final Flow upstream;
    public final Callback3 transform;
    public final Function2 consumer;

    @Override
    public final Object collect(final ActionHandler3 actionHandler3, final Continuation continuation) {
        final ResultHolder holder = new ResultHolder();
        // The holder starts at the NO_VALUE marker, so the worker can tell whether any value has
        // arrived yet.
        holder.value = ContextRunner2.NO_VALUE;
        final RelaySyncWorker relaySyncWorker = new RelaySyncWorker(this, holder, actionHandler3, (byte)1);
        // If the upstream suspends, the suspension marker is passed back to the caller; otherwise
        // collection has finished and Unit is returned.
        if (this.upstream.collect(relaySyncWorker, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return Unit.INSTANCE;
    }

    public SafeFlowCollector(final Flow upstream, final Callback3 transform, final Function2 consumer) {
        this.upstream = upstream;
        this.transform = transform;
        this.consumer = consumer;
    }
}
