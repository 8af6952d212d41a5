/*
 * Carries the suspended state of owner.emit. Each resume stores the result, sets the sign bit of
 * stateBits and calls emit again with a null value and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingMethodContinuation extends ContinuationBase {
    public final ValueSink owner;
    public int stateBits;
    public Object result;

    public SuspendingMethodContinuation(ValueSink owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
