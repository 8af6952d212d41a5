/*
 * Saves the state of a suspended GroupSession.z call. Resuming records the result, sets the
 * label's sign bit, and re-enters z with this continuation so execution continues at the stored
 * label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuationB2 extends ContinuationBase {
    public final GroupSession owner;
    public int label;
    public RelaySession state;
    public Object result;

    public SuspendContinuationB2(GroupSession owner, Continuation continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.z(null, this);
    }
}
