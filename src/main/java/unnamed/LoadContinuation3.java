/*
 * Resumption state for MeshManager.checkResend: invokeSuspend saves the result, sets the sign bit
 * of label to mark a resumed call, and calls checkResend again with null and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LoadContinuation3 extends ContinuationBase {
    public String key;
    public SessionState2 loadState;
    public int label;
    public final MeshManager owner;
    public Object result;

    public LoadContinuation3(MeshManager meshManager, Continuation continuation) {
        super(continuation);
        this.owner = meshManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkResend(null, this);
    }
}
