/*
 * Coroutine dispatcher that hands every task to the scheduler of DispatcherType.INSTANCE. It is
 * exposed as a single INSTANCE, and its toString reports "Dispatchers.IO".
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher extends CoroutineDispatcher {

    public static final IoDispatcher INSTANCE = new IoDispatcher();
    // The same dispatcher under the names its other callers use.
    public static final IoDispatcher DEFAULT = INSTANCE;
    public static final IoDispatcher IO = INSTANCE;
    public static final IoDispatcher shared = INSTANCE;

    @Override
    public final void dispatch(CoroutineContext coroutineContext2, Runnable runnable) {
        // Both dispatch paths pass true as the second scheduler argument. dispatchYield passes
        // true as the third where dispatch passes false.
        DispatcherType.INSTANCE.scheduler.dispatch(runnable, true, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext2, Runnable runnable) {
        DispatcherType.INSTANCE.scheduler.dispatch(runnable, true, true);
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int i, String name) {
        // requirePositiveParallelism checks i first. Asking for maxPoolSize or more returns this
        // dispatcher itself; smaller counts go to the base implementation.
        ChatUiUtilsKt.requirePositiveParallelism(i);
        if (i >= SchedulerConstants.maxPoolSize) {
            return this;
        }
        return super.limitedParallelism(i, name);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
