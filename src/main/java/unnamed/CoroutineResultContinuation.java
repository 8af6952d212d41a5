/*
 * Continuation that resumes ReceiptRelayCache.sendReceipt: invokeSuspend stores the delivered
 * result, sets the top bit of labelState, then calls sendReceipt again with null arguments and
 * this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineResultContinuation extends ContinuationBase {
    public Object result;
    public int labelState;
    public final ReceiptRelayCache owner;

    public CoroutineResultContinuation(ReceiptRelayCache receiptRelayCache, Continuation completion) {
        super(completion);
        this.owner = receiptRelayCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.sendReceipt(null, null, null, null, this);
    }
}
