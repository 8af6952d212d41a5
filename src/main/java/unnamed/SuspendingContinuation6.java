/*
 * Resumption frame for SuspendingTask.execute. On resume it saves the incoming result, sets
 * label's sign bit to mark a re-entry, and calls execute again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation6 extends ContinuationBase {
    public final SuspendingTask owner;
    public int label;
    public Object result;

    public SuspendingContinuation6(SuspendingTask owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
