/*
 * Holds the suspension state of Coordinator.execute. invokeSuspend stores the resumed value, sets
 * label's sign bit, and calls execute(null, this) again.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeWrapper extends Continuation2 {
    public Object result;
    public int label;
    public final Coordinator owner;

    public ResumeWrapper(Coordinator coordinator, Continuation continuation) {
        super(continuation);
        this.owner = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
