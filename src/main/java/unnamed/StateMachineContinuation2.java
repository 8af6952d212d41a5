/*
 * Continuation for ValueEmitter.emit. Each resumption records the result, sets label's sign bit
 * while keeping its lower bits, and re-enters owner.emit with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateMachineContinuation2 extends Continuation2 {
    public Object result;
    public int label;
    public final ValueEmitter owner;

    public StateMachineContinuation2(ValueEmitter owner, Continuation continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Reports whatever emit returns, suspension included.
        return this.owner.emit(null, this);
    }
}
