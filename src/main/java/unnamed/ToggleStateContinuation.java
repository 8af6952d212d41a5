/*
 * Suspended-call frame for ToggleState2.update. Each resumption stores the value, sets the sign
 * bit of label and calls update again with this same frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ToggleStateContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final ToggleState2 state;

    public ToggleStateContinuation(ToggleState2 state, Continuation continuation) {
        this.state = state;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.state.update(this);
    }
}
