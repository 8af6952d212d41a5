/*
 * Continuation for MeshManager.checkPeerStatus that carries a string and a SessionState2 between
 * calls. invokeSuspend stores the resumed value, sets the top bit of label, and calls
 * checkPeerStatus again with a null argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation4 extends ContinuationBase {
    public String savedText;
    public SessionState2 savedState;
    public Object result;
    public int label;
    public final MeshManager owner;

    public SuspendCallContinuation4(MeshManager meshManager, Continuation continuation) {
        super(continuation);
        this.owner = meshManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.checkPeerStatus(null, this);
    }
}
