/*
 * Wraps an upstream flow with a buffer capacity, an overflow policy and a coroutine context, and
 * carries a Callback owner alongside. copy rebuilds the wrapper with new buffer settings but keeps
 * the same owner and flow. forward hands collection to a DeferredForwardJob run through
 * BlockingRunner.runScoped.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.CoroutineContext;

public final class DeferredRunner extends DelegatingFlow {
    public final Callback owner;

    public DeferredRunner(Callback locator, Flow flowBuffered, CoroutineContext customContext, int capacity, BufferOverflow onOverflow) {
        super(capacity, onOverflow, customContext, flowBuffered);
        this.owner = locator;
    }

    @Override
    public final ChannelProcessor2 copy(CoroutineContext customContext, int capacity, BufferOverflow onOverflow) {
        return new DeferredRunner(this.owner, this.flow, customContext, capacity, onOverflow);
    }

    @Override
    public final Object forward(ActionHandler3 actionHandler, Continuation $completion) {
        Object processedSafely = BlockingRunner.runScoped($completion, new DeferredForwardJob(this, actionHandler, null));
        // Returning the suspended marker unchanged lets the caller resume later; any other result
        // means forwarding has finished.
        if (processedSafely == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return processedSafely;
        }
        return Unit.INSTANCE;
    }
}
