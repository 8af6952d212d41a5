package unnamed;

import kotlin.coroutines.Continuation;

// Kotlin layer: kotlinx.coroutines' AbstractSharedFlowSlot under the name SlotPool (its AbstractSharedFlow,
// left out with it, so the pool is typed Object here) gives it: a collector's slot, taken with accept and freed with takeBatch, which hands back the
// waiters to resume.
public abstract class PoolSlot {
    public abstract boolean accept(Object pool);

    public abstract Continuation[] takeBatch(Object pool);
}
