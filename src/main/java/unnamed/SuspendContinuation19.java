/*
 * Holds a suspended call of `MeshManager2.handle`, keeping only the resume value and label. When
 * resumed, it flags itself and calls `handle` again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation19 extends ContinuationBase {
    public Object result;
    public int label;
    public final MeshManager2 owner;

    public SuspendContinuation19(MeshManager2 meshManager2, Continuation continuationImpl) {
        super(continuationImpl);
        this.owner = meshManager2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this frame.
        this.label |= Integer.MIN_VALUE;
        // Passes this frame so `handle` can continue its suspended call; the first argument is
        // null.
        return this.owner.handle(null, this);
    }
}
