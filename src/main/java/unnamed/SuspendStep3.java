/*
 * Continuation for FlowCombiner.combine, with its resume point in state. On resume it stores the
 * result, sets the sign bit of state, and calls combine again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStep3 extends ContinuationBase {
    public int state;
    public Object value;
    public final FlowCombiner owner;

    public SuspendStep3(FlowCombiner flowCombiner, Continuation completion) {
        super(completion);
        this.owner = flowCombiner;
    }

    @Override
    public final Object invokeSuspend(Object _result) {
        this.value = _result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.combine(null, this);
    }
}
