/*
 * Pairs the Mutex2 delegate with the Controller held as job. collect passes the collector and
 * continuation straight to the delegate, and buffer hands this object to Registry.fuse with the
 * requested context, capacity and overflow policy.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.CoroutineContext;

public final class JobBoundFlow implements ChangeListener, Flow, JobHolder {
    public final ChangeListener delegate;
    private final EventFlow job;

    public JobBoundFlow(Mutex2 mutex2, Controller controller) {
        this.delegate = mutex2;
        this.job = controller;
    }

    @Override
    public final Object collect(ActionHandler3 actionHandler3, Continuation continuation) {
        return this.delegate.collect(actionHandler3, continuation);
    }

    @Override
    public final Flow buffer(CoroutineContext coroutineContext2, int i, BufferOverflow bufferOverflow) {
        return Registry.fuse(this, coroutineContext2, i, bufferOverflow);
    }
}
