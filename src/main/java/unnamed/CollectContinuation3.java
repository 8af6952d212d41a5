/*
 * Continuation state for a suspending GroupMessenger.fetchState call, holding the resume result
 * and the label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation3 extends ContinuationBase {
    public int label;
    public final GroupMessenger owner;
    public Object result;

    public CollectContinuation3(GroupMessenger groupMessenger, Continuation c) {
        super(c);
        this.owner = groupMessenger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label, so fetchState, re-entered with this object, can
        // tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchState(this);
    }
}
