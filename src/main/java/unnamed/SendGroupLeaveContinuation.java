/*
 * Resumption state for MeshManager.sendGroupLeave. groupId is kept across suspension, and
 * invokeSuspend re-enters the method with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SendGroupLeaveContinuation extends ContinuationBase {
    public final MeshManager owner;
    public String groupId;
    public Object result;
    public int label;

    public SendGroupLeaveContinuation(MeshManager meshManager, Continuation completion) {
        super(completion);
        this.owner = meshManager;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells sendGroupLeave it is resuming and should read groupId from here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendGroupLeave(null, this);
    }
}
