/*
 * Suspension frame for StateMachine.execute. When resumed it stores the result, sets the sign bit
 * of resultBits as a marker, and calls execute again with 0L and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationResumer extends ContinuationBase {
    public int label;
    public AutoCloseable closeable;
    public final StateMachine stateMachine;
    public Object result;
    public int resultBits;

    public ContinuationResumer(StateMachine machine, Continuation completion) {
        super(completion);
        this.stateMachine = machine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultBits |= Integer.MIN_VALUE;
        return this.stateMachine.execute(0L, this);
    }
}
