/*
 * Resumption state for StateRunner.runStep: resumeStep stores the result, sets the top bit of
 * label and re-enters runStep with null and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class OwnedContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final StateRunner owner;

    public OwnedContinuation(StateRunner stateRunner, Continuation continuation) {
        super(continuation);
        this.owner = stateRunner;
    }

    @Override
    public final Object resumeStep(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runStep(null, this);
    }
}
