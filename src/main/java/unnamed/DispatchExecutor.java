/*
 * Adapts a Dispatcher to the Executor interface. Each task is dispatched with an empty coroutine
 * context when LazyFactory reports that a dispatch is needed; otherwise it runs at once on the
 * calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
    public final Dispatcher dispatcher;

    public DispatchExecutor(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override // java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        Dispatcher dispatcher = this.dispatcher;
        kotlin.coroutines.EmptyCoroutineContext priority = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        if (LazyFactory.isDispatchNeeded(dispatcher, priority)) {
            LazyFactory.dispatch(dispatcher, priority, runnable);
        } else {
            runnable.run();
        }
    }

    public String toString() {
        return this.dispatcher.toString();
    }
}
