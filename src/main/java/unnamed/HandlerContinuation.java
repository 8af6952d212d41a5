/*
 * Suspension state for MeshManager.checkBudgetLimit. Its fields keep values that must survive a
 * suspension, and label records where to resume. On resume, it stores the result, marks itself
 * resumed and re-enters checkBudgetLimit with null arguments, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class HandlerContinuation extends ContinuationBase {
    public String peer;
    public String message;
    public RelayTicketCoordinator coordinator;
    public BudgetEntry entry;
    public String senderId;
    public Object result;
    public int label;
    public final MeshManager task;

    public HandlerContinuation(MeshManager task, Continuation completion) {
        super(completion);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.task.checkBudgetLimit(null, null, this);
    }
}
