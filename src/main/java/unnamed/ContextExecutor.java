/*
 * Adapts a coroutine dispatcher to java.util.concurrent.Executor. Each command goes to the
 * dispatcher when it reports that dispatch is needed for an empty context; otherwise the command
 * runs at once on the calling thread.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;

public final class ContextExecutor implements Executor {
    public final CoroutineDispatcher context;

    public ContextExecutor(CoroutineDispatcher context) {
        this.context = context;
    }

    @Override
    public final void execute(Runnable command) {
        CoroutineDispatcher ctx = this.context;
        CoroutineContext empty = EmptyContext.INSTANCE;
        // When no dispatch is needed, the command finishes synchronously inside this execute call,
        // before execute returns.
        if (DispatchSupport.isDispatchNeeded(ctx, empty)) {
            DispatchSupport.dispatch(ctx, empty, command);
        } else {
            command.run();
        }
    }

    @Override
    public final String toString() {
        return context.toString();
    }
}
