/*
 * Resumption frame for TransferManager.deliverTransfer. On resume it stores the value, sets
 * label's sign bit to mark a re-entry, and calls deliverTransfer again with itself. Its owner,
 * state, startTime and error fields are not read here.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingFlow extends ContinuationBase {
    public Holder2 owner;
    public Object value;
    public SourceRef state;
    public int label;
    public final TransferManager body;
    public long startTime;
    public Throwable error;

    public SuspendingFlow(TransferManager manager, Continuation continuationBase) {
        super(continuationBase);
        this.body = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.body.deliverTransfer(null, this);
    }
}
