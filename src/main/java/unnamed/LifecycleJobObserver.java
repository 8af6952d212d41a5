/*
 * Ties a coroutine job to lifecycle events. The trigger event launches block in the scope and
 * stores the job in the shared ValueHolder, the stop event cancels and clears that job, and
 * ON_DESTROY resumes the waiting continuation with Unit. The holder is the only state carried from
 * one event to the next.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class LifecycleJobObserver implements LifecycleEventListener {
    public final LifecycleEvent $triggerEvent;
    public final ValueHolder $launchedJob;
    public final CoroutineScope $this_repeatOnLifecycle;
    public final LifecycleEvent $stopEvent;
    public final Continuation $triggerLambda;
    public final CoroutineMutex $wrapWithLifecycle;
    public final BinaryFunction $block;

    public LifecycleJobObserver(LifecycleEvent lifecycleEvent, ValueHolder valueHolder, CoroutineScope scopeHandle, LifecycleEvent lifecycleEvent2, Continuation pendingContinuation, CoroutineMutex mutex, BinaryFunction binaryFunction) {
        this.$triggerEvent = lifecycleEvent;
        this.$launchedJob = valueHolder;
        this.$this_repeatOnLifecycle = scopeHandle;
        this.$stopEvent = lifecycleEvent2;
        this.$triggerLambda = pendingContinuation;
        this.$wrapWithLifecycle = mutex;
        this.$block = binaryFunction;
    }

    @Override
    public final void onStateChanged(LifecycleHost lifecycleHost, LifecycleEvent lifecycleEvent) {
        LifecycleEvent lifecycleEvent2 = this.$triggerEvent;
        ValueHolder valueHolder = this.$launchedJob;
        if (lifecycleEvent == lifecycleEvent2) {
            // The launch is handed a fresh SuspendBlockLambda built from the mutex and block; the
            // returned job goes into the holder, where the stop branch finds it.
            valueHolder.value = CoroutineLaunchers.launchDefault(this.$this_repeatOnLifecycle, null, null, new SuspendBlockLambda(this.$wrapWithLifecycle, this.$block, null, (byte) 8), 3);
            return;
        }
        if (lifecycleEvent == this.$stopEvent) {
            CancellableJob job = (CancellableJob) valueHolder.value;
            if (job != null) {
                job.cancel(null);
            }
            valueHolder.value = null;
        }
        // This check runs after the stop branch rather than as an alternative to it, so a stop
        // event of ON_DESTROY both cancels the job and resumes the continuation.
        if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
            this.$triggerLambda.resume(UnitMarker.INSTANCE);
        }
    }
}
