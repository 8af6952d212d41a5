/*
 * Holds the resume state of a suspended SuspendTask.run call; on resume it stores the value it was
 * resumed with and re-enters run with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for {@link SuspendTask#run}.
 */
public final class SuspendTaskContinuation extends ContinuationBase {

    public final SuspendTask owner;

    public Object result;

    public int resultBits;

    public SuspendTaskContinuation(SuspendTask task, Continuation continuation) {
        super(continuation);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit while keeping the lower bits.
        this.resultBits |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
