/*
 * Suspension frame for StateRunner.runStep. On resume it stores the result, sets label's sign bit
 * to mark a resumed call, and re-enters runStep with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation2 extends ContinuationBase {
    public Object result;
    public int label;
    public final StateRunner flow;

    public FlowCollectContinuation2(StateRunner stateRunner, Continuation continuation) {
        super(continuation);
        this.flow = stateRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.runStep(null, this);
    }
}
