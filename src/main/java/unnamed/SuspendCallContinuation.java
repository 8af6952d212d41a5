/*
 * Continuation for FaceStore.saveBlockList. On resume it stores the result, sets label's sign bit
 * and calls saveBlockList again with a null set and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation extends ContinuationBase {
    public final FaceStore owner;
    public Object result;
    public int label;

    public SuspendCallContinuation(FaceStore owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object t(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return owner.saveBlockList((java.util.Set) null, this);
    }
}
