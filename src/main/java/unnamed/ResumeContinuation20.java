/*
 * Resumption state for SuspendTask.execute. On resume it saves the value, sets the sign bit of
 * stateBits and calls execute again with itself, passing that result through.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation20 extends ContinuationBase {
    public Object value;
    public int stateBits;
    public final SuspendTask owner;

    public ResumeContinuation20(SuspendTask owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.stateBits |= Integer.MIN_VALUE;
        Object result = this.owner.execute(null, this);
        return result;
    }
}
