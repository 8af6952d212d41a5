/*
 * Continuation that re-enters DeliveryTracker.markSent: t stores the resumed value in result, sets
 * the top bit of state, then calls markSent again with 0L, itself and null.
 */
package unnamed;

import java.util.Map;
import kotlin.coroutines.Continuation;

public final class RetryContinuation2 extends ContinuationBase {
    public String key;
    public eh7 store;
    public DeliveryTracker repository;
    public Map secretKey;
    public long timestampMs;
    public Object result;
    public int state;
    public final DeliveryTracker owner;

    public RetryContinuation2(DeliveryTracker deliveryTracker, Continuation continuationBase) {
        super(continuationBase);
        this.owner = deliveryTracker;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.markSent(0L, this, null);
    }
}
