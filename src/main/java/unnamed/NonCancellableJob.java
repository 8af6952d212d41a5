/*
 * Coroutine job element that is always active and cannot be cancelled, shared as one INSTANCE
 * under PolicyKind.JOB_KEY. cancel does nothing; isActive is always true, while isCancelled and
 * start are always false. Completion and child handlers are never stored, and each registration
 * gets NonDisposableHandle.INSTANCE back. join, getCancellationException and getCompletionState
 * would need the job to finish, so they throw instead.
 */
package unnamed;

import kotlinx.coroutines.NonDisposableHandle;

import kotlinx.coroutines.ChildHandle;

import kotlin.coroutines.AbstractCoroutineContextElement;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.CoroutineContext;

public final class NonCancellableJob extends AbstractCoroutineContextElement implements EventFlow {
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(PolicyKind.JOB_KEY);

    public NonCancellableJob(CoroutineContext.Key contextKeyType) {
        super(contextKeyType);
    }

    @Override
    public final CancellationException getCancellationException() {
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final Cancelable invokeOnCompletion(Callback3 callback) {
        // The callback is not stored, so this object never invokes it.
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final Object join(Continuation continuationBase) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final void cancel(CancellationException cancellationException) {}

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final Cancelable invokeOnCompletionHandler(boolean z, boolean z2, DispatchFunction3 dispatchFunction3) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final ChildHandle attachChild(Flow flow2) {
        // No child link is kept; the handle returned does nothing when disposed.
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final boolean start() {
        // Returns false because there is nothing to start.
        return false;
    }

    @Override
    public final Key2 getCompletionState() {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }
}
