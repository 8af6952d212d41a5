package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendedCallContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final BlobExchange owner;

    public SuspendedCallContinuation(BlobExchange blobExchange, Continuation continuation) {
        super(continuation);
        this.owner = blobExchange;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.flushPending(this);
    }
}
