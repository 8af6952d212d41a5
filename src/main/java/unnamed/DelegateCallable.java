/*
 * Holds an executor and four arguments and, when invoked, passes them in order to
 * DeferredExecutor.execute. It returns Unit so that it fits a no-argument function type.
 */
package unnamed;

import kotlin.Unit;

public final class DelegateCallable implements fe4 {
    @Override
    public final Object invoke() {
        source.execute(callback, state, timeout, context);
        return Unit.INSTANCE;
    }

    public final DeferredExecutor source;
    public final Clock callback;
    public final ExecutionState state;
    public final long timeout;
    public final Point2 context;

    public DelegateCallable(DeferredExecutor source, Clock clock, ExecutionState state, long j, Point2 context) {
        this.source = source;
        this.callback = clock;
        this.state = state;
        this.timeout = j;
        this.context = context;
    }
}
