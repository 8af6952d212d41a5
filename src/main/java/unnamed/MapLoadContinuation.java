/*
 * Resumption frame for ReceiptRelayCache.acknowledge: invokeSuspend stores the delivered result,
 * sets the sign bit of label, then calls acknowledge again with null arguments and this frame.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.coroutines.Continuation;

public final class MapLoadContinuation extends ContinuationBase {

    public String key;

    public LinkedHashMap entries;

    public Object result;

    public int label;

    public final ReceiptRelayCache seen;

    public MapLoadContinuation(ReceiptRelayCache receiptRelayCache, Continuation completion) {
        super(completion);
        this.seen = receiptRelayCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.seen.acknowledge(null, null, this);
    }
}
