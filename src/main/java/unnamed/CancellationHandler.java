/*
 * Scope coroutine whose cancellation handling accepts a ChildCancelledException as handled by
 * returning true, and passes any other cause to the base class's default handling.
 */
package unnamed;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

import kotlin.coroutines.CoroutineContext;

public final class CancellationHandler extends ScopeCoroutineBase {
    public CancellationHandler(CoroutineContinuation context, CoroutineContext coroutineContext) {
        super(context, coroutineContext);
    }

    @Override
    public final boolean handleCancellation(Throwable cause) {
        if (cause instanceof ChildCancelledException) {
            return true;
        }
        return defaultCancellation(cause);
    }
}
