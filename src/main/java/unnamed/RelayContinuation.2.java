/*
 * Continuation for MeshManager.sendRelay. Resuming stores the result, sets label's sign bit and
 * re-enters sendRelay with null and false arguments plus itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RelayContinuation extends ContinuationBase {
    public final MeshManager owner;
    public Object result;
    public int label;

    public RelayContinuation(MeshManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object t(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return owner.sendRelay(null, false, null, null, this);
    }
}
