/*
 * Stores the resumed value and sets the top bit of label, then re-enters owner.requestMtu with
 * zeros and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation2 extends ContinuationBase {
    public final LoraGatt owner;
    public Object result;
    public int label;

    public ResultContinuation2(LoraGatt ownerSvc, Continuation continuation) {
        super(continuation);
        this.owner = ownerSvc;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= 0x80000000;
        return this.owner.requestMtu(0, 0L, this);
    }
}
