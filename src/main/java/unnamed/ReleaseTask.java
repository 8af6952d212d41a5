/*
 * Consumer whose action depends on kind. Kind 0 reads an Endpoint through a weak reference in a
 * CloseOnce and posts a task to that endpoint's executor. Any other kind counts a CloseGuard down
 * and notifies its listener.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ReleaseTask implements ThrowingConsumer {
    public final byte kind;
    public final Object payload;

    public ReleaseTask(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void accept(ResultValue target) {
        byte kind = this.kind;
        Object payload = this.payload;

        // Kind 0 posts work to the referenced endpoint; any other kind releases one hold on the guard.
        switch (kind) {
            case 0: {
                CloseOnce once = (CloseOnce) payload;
                // If the endpoint has already been collected, the call does nothing.
                Endpoint endpoint = (Endpoint) ((WeakReference<?>) once.closedFlag).get();
                if (endpoint != null) {
                    endpoint.executor.execute(new TaskDispatcher5(endpoint, (byte) 27));
                }
                return;
            }

            default: {
                CloseGuard guard = (CloseGuard) payload;
                ResultListener listener;
                synchronized (guard.lock) {
                    int remaining = --guard.pendingCount;
                    // The guard closes only when it is already marked as closing and this release
                    // brings the count to zero.
                    if (guard.closing && remaining == 0) {
                        guard.close();
                    }
                    listener = (ResultListener) guard.listener;
                }
                // The listener is read under the lock but called after the lock is released, so
                // the callback never runs while guard.lock is held.
                if (listener != null) {
                    listener.onResult(target);
                }
                return;
            }
        }
    }
}
