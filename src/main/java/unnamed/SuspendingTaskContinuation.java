/*
 * Suspended-call frame for SuspendingTask.execute. invokeSuspend records the resumed value, marks
 * label as resuming and re-enters execute with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingTaskContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendingTask task;

    public SuspendingTaskContinuation(SuspendingTask task, Continuation continuation) {
        this.task = task;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.task.execute(this);
    }
}
