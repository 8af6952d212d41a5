/*
 * Continuation frame for ReceiptRelayCache.sendQueued. On resume it stores the result, sets the
 * sign bit of label to mark a resumed call, and re-enters sendQueued with null arguments so that
 * the method restores its progress from these fields.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.coroutines.Continuation;

public final class CacheLookupState extends ContinuationBase {
    public PeerInfo pendingNode;
    public LinkedHashMap cacheMap;
    public Object result;
    public int label;
    public final ReceiptRelayCache owner;

    public CacheLookupState(ReceiptRelayCache owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendQueued(null, null, this);
    }
}
