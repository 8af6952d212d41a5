/*
 * Continuation frame for StateMachine.process. On resume it stores the result in value, sets the
 * sign bit of state to mark a resumed call, and re-enters process with null arguments so that the
 * loop restores sourceSet, size and index from these fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine2 extends ContinuationBase {
    public TextSelection2 sourceSet;
    public int size;
    public int index;
    public Object value;
    public Object partialResult;
    public int state;
    public final StateMachine owner;

    public SuspendStateMachine2(StateMachine owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
