/*
 * Continuation that, when resumed, stores the result, sets bit 31 of stateBits and re-enters
 * StateMachine.run with a null first argument and itself. It returns whatever run returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateContinuation extends ContinuationBase {
    public final StateMachine owner;
    public int stateBits;
    public Object result;

    public StateContinuation(StateMachine owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeResume(Object result) {
        this.result = result;
        stateBits |= 0x80000000;
        return owner.run(null, this);
    }

}
