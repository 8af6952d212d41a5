/*
 * Keeps ReceiptRelayCache.relayEnvelope's locals across suspension: an entry, a record, a cache
 * and a time. invokeSuspend stores its argument in delegate.
 */
package unnamed;

import java.util.Map;
import kotlin.coroutines.Continuation;

public final class SuspendStateD extends ContinuationBase {
    public Map.Entry entry;
    public RelayRecord record;
    public ReceiptRelayCache cache;
    public long time;
    public Object delegate;
    public int label;
    public final ReceiptRelayCache receiptCache;

    public SuspendStateD(ReceiptRelayCache receiptRelayCache, Continuation continuationBase) {
        super(continuationBase);
        this.receiptCache = receiptRelayCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.delegate = obj;
        // Sets label's sign bit, so 3 becomes 0x80000003, then calls relayEnvelope again with this
        // state.
        this.label |= Integer.MIN_VALUE;
        return this.receiptCache.relayEnvelope(null, null, null, this);
    }
}
