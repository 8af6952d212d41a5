/*
 * Holds continuation state for TransferManager.resolveToken: each resume stores the result, sets
 * the sign bit of label and re-enters resolveToken with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectorContinuation extends ContinuationBase
{
    public final TransferManager flowSource;
    public Object result;
    public int label;
    
    public FlowCollectorContinuation(final TransferManager flowSource, final Continuation continuation) {
        super(continuation);
        this.flowSource = flowSource;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flowSource.resolveToken(this);
    }
}
