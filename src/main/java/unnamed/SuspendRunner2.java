/*
 * Continuation frame for SuspendTask.execute. On resume it records the result, sets the top bit of
 * label and calls execute again with a null first argument and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendRunner2 extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendTask task;

    public SuspendRunner2(SuspendTask task, Continuation completion) {
        super(completion);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.task.execute(null, this);
    }
}
