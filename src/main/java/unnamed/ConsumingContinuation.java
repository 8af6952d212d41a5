/*
 * Resumption state for the suspending consume call on a TransferOutcome: invokeSuspend stores the
 * incoming result, sets the sign bit of label and re-enters scope.consume with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ConsumingContinuation extends ContinuationBase {
    public Object result;
    public int label;

    public final TransferOutcome scope;

    public ConsumingContinuation(TransferOutcome scope, Continuation completion) {
        super(completion);
        this.scope = scope;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return scope.consume(this);
    }
}
