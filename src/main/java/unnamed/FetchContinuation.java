/*
 * Resumption frame for IoDispatcher3.a: invokeSuspend stores the resumed value in result, sets the
 * sign bit of label, and calls a again with a null argument and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FetchContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final IoDispatcher3 owner;

    public FetchContinuation(IoDispatcher3 ioDispatcher3, Continuation continuation) {
        super(continuation);
        this.owner = ioDispatcher3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
