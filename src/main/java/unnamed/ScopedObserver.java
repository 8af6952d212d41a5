/*
 * Cancels a coroutine Job when its lifecycle is destroyed. start registers this object with the
 * registry, onDestroy cancels the job, and detach unregisters it. resolve hands the registry and
 * continuation to ScopedResolution.
 */
package unnamed;

import kotlinx.coroutines.Job;

final public class ScopedObserver implements DeferredResolver, LifecycleObserver {
    public final LifecycleRegistry owner;

    public final Job deferred;

    public ScopedObserver(LifecycleRegistry owner, Job job) {
        this.owner = owner;
        this.deferred = job;
    }

    @Override
    public final Object resolve(ResumeWithRetry continuation) {
        return ScopedResolution.resolve(owner, continuation);
    }

    @Override
    public final void detach() {
        owner.removeObserver(this);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        deferred.cancel(null);
    }

    @Override
    public final void start() {
        owner.addObserver(this);
    }
}
