/*
 * Holds MeshManager.reconcileSlots' state across a suspension: L$0 to L$2 keep locals and label
 * marks the resume point. resume stores the result and re-enters reconcileSlots with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuationA extends ContinuationBase {
    public String L$0;
    public IntList L$1;
    public IntList L$2;
    public Object result;
    public int label;
    public final MeshManager this$0;

    public ResumeContinuationA(MeshManager meshManager, Continuation continuation) {
        super(continuation);
        this.this$0 = meshManager;
    }

    @Override // unnamed.ContinuationBase
    public final Object resume(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.reconcileSlots(null, this);
    }
}
