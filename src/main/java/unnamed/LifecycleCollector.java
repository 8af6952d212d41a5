/*
 * Reacts to an owner's lifecycle events. On create it launches a ModelPreloader coroutine, and on
 * start it releases the continuations waiting in the owner's queue. On stop it marks the
 * FeatureFlags2 controller stopped, and on destroy it releases the controller. The stopped flag is
 * read and written under the controller's lock, and it links stop to the next start: that start
 * resumes the controller's pending continuation. Resume, pause and any-event do nothing.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class LifecycleCollector implements LifecycleEventObserver {
    public final CoroutineScope scope;
    public final LifecycleOwnerRef2 owner;
    public final FeatureFlags2 controller;
    public final Holder2 handler;

    public LifecycleCollector(CoroutineScope scope, LifecycleOwnerRef2 owner, FeatureFlags2 controller, Holder2 handler) {
        this.scope = scope;
        this.owner = owner;
        this.controller = controller;
        this.handler = handler;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent lifecycleEvent) {
        CancellableContinuation pending;
        switch (lifecycleEvent) {
            case ON_CREATE:
                Holder2 handler = this.handler;
                FeatureFlags2 controller = this.controller;
                // CoroutineStart.UNDISPATCHED makes the preloader begin on the calling thread,
                // running until its first suspension.
                ChatUiUtilsKt.startUndispatchedCoroutineDefaults(this.scope, null, CoroutineStart.UNDISPATCHED, new ModelPreloader(handler, controller, source, this, null, (byte) 11), 1);
                return;
            case ON_START:
                LifecycleOwnerRef2 ownerRef = this.owner;
                if (ownerRef != null) {
                    TaskQueue queue = (TaskQueue) ownerRef.queue;
                    synchronized (queue.lock) {
                        boolean draining;
                        // The monitor is reentrant, so this inner block on the same lock does not
                        // deadlock.
                        synchronized (queue.lock) {
                            draining = queue.draining;
                        }
                        // Once draining is true, later starts skip this block entirely.
                        if (!draining) {
                            // The pending and spare lists are swapped before resuming.
                            // Continuations queued by resumed code then land in the fresh list and
                            // are not added to the list being iterated.
                            ArrayList arrayList = (ArrayList) queue.pending;
                            queue.pending = (ArrayList) queue.spare;
                            queue.spare = arrayList;
                            queue.draining = true;
                            int size = arrayList.size();
                            // Each waiter is resumed with Unit while the queue lock is still held.
                            for (int i = 0; i < size; i++) {
                                ((Continuation) arrayList.get(i)).resumeWith(UnitMarker.INSTANCE);
                            }
                            // The list is cleared so it can serve as the empty spare in a later
                            // swap.
                            arrayList.clear();
                        }
                    }
                }
                FeatureFlags2 startController = this.controller;
                // Only a move out of the stopped state takes the pending continuation. A start
                // with no stop before it leaves that continuation in place.
                synchronized (startController.lock) {
                    if (startController.stopped) {
                        startController.stopped = false;
                        pending = startController.takePending();
                    } else {
                        pending = null;
                    }
                }
                // The continuation is resumed after leaving the controller lock, so the resumed
                // code does not run under it.
                if (pending != null) {
                    Unit unitMarker = UnitMarker.INSTANCE;
                    ((CancellableContinuationImpl) pending).resumeWith(unitMarker);
                    return;
                }
                return;
            case ON_RESUME:
                return;
            case ON_PAUSE:
                return;
            case ON_STOP:
                FeatureFlags2 stopController = this.controller;
                synchronized (stopController.lock) {
                    // ON_STOP only records the state; the next ON_START acts on it.
                    stopController.stopped = true;
                }
                return;
            case ON_DESTROY:
                this.controller.release();
                return;
            case ON_ANY:
                return;
            default:
                Logger3.unreachable();
                return;
        }
    }
}
