/*
 * Holds the suspended state of Worker2.execute. On resumption it stores the result, sets the top
 * bit of label and calls execute again with a null argument and itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class WorkerContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final Worker2 worker;

    public WorkerContinuation(Worker2 worker2, Continuation continuation) {
        super(continuation);
        this.worker = worker2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.execute(null, this);
    }
}
