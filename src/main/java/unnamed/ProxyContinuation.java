/*
 * Stores the resumed value and sets the top bit of label, then re-enters owner.resolve with null
 * and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ProxyContinuation extends ContinuationBase {
    public final LookupOwner owner;
    public Object result;
    public int label;

    public ProxyContinuation(LookupOwner ownerSvc, Continuation continuation) {
        super(continuation);
        this.owner = ownerSvc;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.resolve(null, this);
    }
}
