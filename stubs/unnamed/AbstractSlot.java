package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

// Kotlin layer: kotlinx.coroutines' slot of a shared flow's collector (PendingPoll) under the names its slots use:
// offer is allocateLocked, take is freeLocked.
public abstract class AbstractSlot<F> extends AbstractSharedFlowSlot<F> {
    public abstract boolean offer(F flow);

    public abstract Continuation[] take(F flow);

    @Override
    public boolean allocateLocked(F flow) {
        return offer(flow);
    }

    @Override
    public Continuation<Unit>[] freeLocked(F flow) {
        return take(flow);
    }
}
