package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A coroutine continuation for MeshManager.suspendStep. It keeps that call's captured values, its
 * last result and its resume label across suspensions.
 */
public final class SuspendingContinuation3 extends ContinuationBase {

    public final MeshManager meshManager;

    public MeshManager capturedManager;

    public MeshSnapshot capturedSnapshot;

    public boolean capturedFlag;

    public Object result;

    public int label;

    public SuspendingContinuation3(MeshManager meshManager, Continuation completion) {
        super(completion);
        this.meshManager = meshManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        // suspendStep gets this same object back, so it can read the label and result and continue
        // from where it suspended.
        return this.meshManager.suspendStep(this);
    }
}
