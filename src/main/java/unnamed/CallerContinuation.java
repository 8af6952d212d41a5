/*
 * Holds the suspended state of MeshManager.syncTimeOffset: the resume label, a saved manager and
 * long value, and the last result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CallerContinuation extends ek2 {
    public final MeshManager manager;
    public int label;
    public MeshManager savedManager;
    public long savedValue;
    public Object result;

    public CallerContinuation(MeshManager manager, Continuation completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // Setting the sign bit marks the continuation as resumed before syncTimeOffset is
        // re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return this.manager.syncTimeOffset(this);
    }
}
