/*
 * Holds the suspended state of TransferCache.process between resumptions, and its fields keep that
 * method's locals across suspension points. invokeSuspend stores the result and sets the top bit
 * of stateBits. It then re-enters process with this object and all other arguments null, so
 * process must read its inputs from these fields when resumed.
 */
package unnamed;

import java.util.Set;
import kotlin.coroutines.Continuation;

public final class ChatSyncContinuation extends Continuation2 {
    public Envelope request;
    public Set doneIds;
    public Set failedIds;
    public Set pendingIds;
    public PruneResult target;
    public Object resultValue;
    public int stateBits;
    public final TransferCache owner;

    public ChatSyncContinuation(TransferCache params, Continuation c) {
        super(c);
        this.owner = params;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.process(null, null, null,
                null, null, null, this);
    }
}
