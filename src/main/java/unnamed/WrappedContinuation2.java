package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation for MeshStateSource.fetch. Resuming stores the result and re-enters fetch with this
 * object.
 */
public final class WrappedContinuation2 extends ContinuationBase {
    public final MeshStateSource owner;
    public MeshManager state;
    public Object result;
    public int label;

    public WrappedContinuation2(MeshStateSource owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // Sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;

        return this.owner.fetch(this);
    }
}
