/*
 * Carries a TaskOwner suspension: invokeSuspend saves the incoming result, flags state by setting
 * its top bit, and calls TaskOwner.resume again with this object, returning whatever that call
 * returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TaskOwnerResumeContinuation extends ContinuationBase {
    public Object result;
    public int state;
    public final TaskOwner owner;

    public TaskOwnerResumeContinuation(TaskOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        this.state = this.state | 0x80000000;
        return this.owner.resume(null, this);
    }
}
