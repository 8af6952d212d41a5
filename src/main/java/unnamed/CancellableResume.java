/*
 * Resumes a waiting coroutine with Unit when it is told of a cancellation, and reports that it
 * cannot itself be cancelled.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public final class CancellableResume extends BaseResume {
    public final CancellableContinuation continuation;

    @Override
    public final void onCancelled(final Throwable t) {
        // The Throwable is not passed on; the waiter resumes normally with Unit.
        this.continuation.resume(Unit.INSTANCE);
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    public CancellableResume(final CancellableContinuation continuation) {
        this.continuation = continuation;
    }
}
