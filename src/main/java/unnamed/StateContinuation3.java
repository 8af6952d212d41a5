/*
 * Suspension state for StateRefresher.refresh, holding a saved Mutex, the resume value and the
 * label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateContinuation3 extends ContinuationBase {
    public Mutex emitter;

    public Object input;

    public int label;

    public final StateRefresher owner;

    public StateContinuation3(StateRefresher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Sets the label's sign bit and re-enters refresh with this object as its only argument.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        this.input = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(this);
    }
}
