package unnamed;

import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;

/**
 * Runs commands on the context's dispatcher, or inline on the calling thread when no dispatch is
 * needed.
 */
public final class ContextExecutor implements Executor {
    public final ContextValue context;

    public ContextExecutor(ContextValue context) {
        this.context = context;
    }

    @Override
    public final void execute(Runnable command) {
        ContextValue ctx = this.context;
        CoroutineContext empty = EmptyContext.INSTANCE;
        if (DispatchSupport.isDispatchNeeded(ctx, empty)) {
            DispatchSupport.dispatch(ctx, empty, command);
        } else {
            // Inline execution means the command may run before execute returns.
            command.run();
        }
    }

    @Override
    public final String toString() {
        return context.toString();
    }
}
