/*
 * Keeps the suspended locals of RecentSyncChecker.isEligibleForRefresh, including a long and a
 * boolean, along with the resume label. invokeSuspend saves the result, sets the label's sign bit
 * and re-enters isEligibleForRefresh with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendableCall extends Continuation2 {
    public SyncTarget L$0;
    public String L$1;
    public long vec;
    public boolean Z$0;
    public Object result;
    public int label;
    public final RecentSyncChecker this$0;

    public SuspendableCall(RecentSyncChecker recentSyncChecker, Continuation continuation) {
        super(continuation);
        this.this$0 = recentSyncChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isEligibleForRefresh(null, null, this);
    }
}
