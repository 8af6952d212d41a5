/*
 * Continuation for MeshManager2.checkIncomingAllowed; resumeStep saves the result and re-enters
 * that method with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendedCall extends ContinuationBase {
    public int label;
    public Object result;
    public final MeshManager2 this$0;

    public SuspendedCall(MeshManager2 meshManager20, Continuation continuationBase0) {
        super(continuationBase0);
        this.this$0 = meshManager20;
    }

    @Override
    public final Object resumeStep(Object object0) {
        this.result = object0;
        this.label |= 0x80000000;
        // The other arguments are passed as null and false on re-entry.
        return this.this$0.checkIncomingAllowed(this, null, null, false);
    }
}
