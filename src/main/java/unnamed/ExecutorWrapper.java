/*
 * Adapts an ExecutorService to the plain Executor interface by handing every runnable straight to
 * it. A DispatchHandle is carried alongside as a public field.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorWrapper implements Executor {
    public final ExecutorService executor;
    public final DispatchHandle dispatcher;

    public ExecutorWrapper(ExecutorService executorService, DispatchHandle dispatcher) {
        this.executor = executorService;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }
}
