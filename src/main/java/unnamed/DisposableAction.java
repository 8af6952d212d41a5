/*
 * Single Disposable whose dispose tears down a different target for each kind code. The targets
 * are a launcher registration, an action mode, a lazily held closeable, a fragment job, a
 * view-model observer, a timer queue, a subscription entry and a swipe controller. Any other code
 * resets an updatable state to null.
 */
package unnamed;

import android.view.ActionMode;

public final class DisposableAction implements Disposable {
    public final byte kind;
    public final Object target;

    public DisposableAction(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // unnamed.Disposable
    public final void dispose() {
        // The target is cast to the type its kind expects, so a mismatched pair fails with
        // ClassCastException when dispose runs.
        switch (this.kind) {
            case 0:
                LauncherHolder launcherHolder = (LauncherHolder) this.target;
                LauncherSession launcherSession = launcherHolder.session;
                // Without a session only a warning is logged, and nothing is unregistered.
                if (launcherSession != null) {
                    launcherSession.registry.unregister(launcherSession.key);
                } else {
                    Logger3.warn("Launcher has not been initialized");
                }
                return;
            case 1:
                ActionModeHolder actionModeHolder = (ActionModeHolder) this.target;
                ActionModeController actionModeController = actionModeHolder.controller;
                // Any dismissable is dismissed before the controller finishes. Then the platform
                // ActionMode is finished and its reference cleared.
                Dismissable dismissable = (Dismissable) actionModeController.dismissable;
                if (dismissable != null) {
                    dismissable.dismiss();
                }
                actionModeController.finish();
                ActionMode actionMode = actionModeHolder.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                actionModeHolder.actionMode = null;
                return;
            case 2:
                StateHolder2 stateHolder2 = (StateHolder2) this.target;
                // The lazily held value is closed only when it is non-null.
                Closeable3 closeable3 = (Closeable3) stateHolder2.lazy.getValue();
                if (closeable3 != null) {
                    closeable3.close();
                    return;
                }
                return;
            case 3:
                PresenterHost presenterHost = (PresenterHost) this.target;
                FragmentHost fragmentHost = presenterHost.holder.fragmentHost;
                if (fragmentHost != null) {
                    // The job is cancelled and its reference dropped. pending is cleared even when
                    // there is no fragment host.
                    CancellableJob cancellable = fragmentHost.cancellable;
                    if (cancellable != null) {
                        cancellable.cancel(null);
                        fragmentHost.cancellable = null;
                    }
                }
                presenterHost.pending = null;
                return;
            case 4:
                ((ViewModelSlot) this.target).observer = null;
                return;
            case 5:
                TimerHolder timerHolder = (TimerHolder) this.target;
                TaskQueue taskQueue = timerHolder.queue;
                if (taskQueue != null) {
                    // The queue is marked not running before the holder drops it.
                    taskQueue.running = false;
                }
                timerHolder.queue = null;
                return;
            case 6:
                SubscriptionEntry subscriptionEntry = (SubscriptionEntry) this.target;
                // The entry is marked cancelled with a zero count and removed from its owner's
                // entries. Only then is its parent released and unlinked.
                subscriptionEntry.cancelled = true;
                subscriptionEntry.refCount = 0;
                subscriptionEntry.owner.entries.remove(subscriptionEntry);
                SubscriptionEntry subscriptionEntry2 = subscriptionEntry.parent;
                if (subscriptionEntry2 != null) {
                    subscriptionEntry2.release();
                }
                subscriptionEntry.parent = null;
                return;
            case 7:
                ((PairSwipeController) this.target).detach();
                return;
            default:
                ((UpdatableState) this.target).update(null);
                return;
        }
    }
}
