/*
 * Continuation state for a suspending BadgeStore.setHeld call. It stores the resumed result, then
 * calls setHeld again with itself, so that the call can carry on from the saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation18 extends ContinuationBase {
    public Object result;
    public int label;
    public final BadgeStore badgeStore;

    public SuspendContinuation18(BadgeStore badgeStore, Continuation continuationBase) {
        super(continuationBase);
        this.badgeStore = badgeStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.badgeStore.setHeld(null, null, this);
    }
}
