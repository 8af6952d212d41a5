/*
 * Stores the resumed value and a label for a suspended call into the owning dispatcher, and
 * resumes by calling the owner's invoke again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowContinuation extends Continuation2 {
    public final SuspendLambdaDispatcher owner;
    public Object result;
    public int label;

    public FlowContinuation(SuspendLambdaDispatcher suspendLambdaDispatcher, Continuation continuation) {
        super(continuation);
        this.owner = suspendLambdaDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Sets the sign bit of label while keeping its lower bits unchanged.
        label |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
