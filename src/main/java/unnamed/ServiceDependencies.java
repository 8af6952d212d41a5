/*
 * Groups four final references, a Handler and the eventBus, clock and scheduler objects, so they
 * travel together as one value.
 */
package unnamed;

import android.os.Handler;

public final class ServiceDependencies {
    public final Handler handler;
    public final MultiRunnable eventBus;
    public final FutureFunction clock;
    public final Scheduler scheduler;

    public ServiceDependencies(Handler handler, MultiRunnable eventBus, FutureFunction clock, Scheduler scheduler) {
        this.handler = handler;
        this.eventBus = eventBus;
        this.clock = clock;
        this.scheduler = scheduler;
    }
}
