/*
 * Interface for a cancellable, job-like handle: read its state and cancellation cause, start,
 * cancel or join it, attach children, and register completion handlers.
 */
package unnamed;

import kotlinx.coroutines.ChildHandle;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface EventFlow extends KeyedItem {
    CancellationException getCancellationException();

    Cancelable invokeOnCompletion(Callback3 handler);

    Object join(Continuation continuation);

    boolean isActive();

    void cancel(CancellationException cause);

    boolean isCancelled();

    Cancelable invokeOnCompletionHandler(boolean onCancelling, boolean invokeImmediately, DispatchFunction3 handler);

    ChildHandle attachChild(Flow child);

    boolean start();

    Key2 getCompletionState();
}
