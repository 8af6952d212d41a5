/*
 * Resumes a suspended SwitchingSuspendLambda: it stores the incoming result, flags its state word
 * and re-enters the owner with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableBlock extends ContinuationBase {
    public Object result;
    public int resultState;
    public final SwitchingSuspendLambda owner;

    public ResumableBlock(SwitchingSuspendLambda function, Continuation continuation) {
        this.owner = function;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the continuation as being resumed
        this.resultState |= Integer.MIN_VALUE;
        // A null first argument is passed, so the owner must take its input from this
        // continuation's saved result.
        return this.owner.invoke(null, this);
    }
}
