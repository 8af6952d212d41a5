/*
 * Continuation that waits on a CompletableDeferred. When asked for a cancellation cause, it
 * reports the deferred's own failure before falling back to the cause of the job passed in.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;

public final class AwaitContinuation extends SuspendingContinuation {

    public final CompletableDeferred deferred;

    public AwaitContinuation(Continuation continuation, CompletableDeferred cancellable) {
        super(1, continuation);
        this.deferred = cancellable;
    }

    /**
     * Checks the deferred's state in order. An ExceptionHolder with a non-null exception wins. A
     * state that is not a CompletionState defers to the given job's cause. Otherwise the
     * CompletionState's exception is returned, which may be null.
     */
    public final Throwable cancelCause(CompletableDeferred cancellable) {
        Throwable th;
        Object state = this.deferred.state();
        if ((state instanceof ExceptionHolder) && (th = ((ExceptionHolder) state).exception()) != null) {
            return th;
        }
        if (!(state instanceof CompletionState)) {
            return cancellable.cancelCause();
        }
        return ((CompletionState) state).exception;
    }

    public final String name() {
        return "AwaitContinuation";
    }
}
