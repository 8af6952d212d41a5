/*
 * Continuation for MeshManager.runSealSequence. invokeSuspend saves the resumed value, sets
 * label's sign bit and calls runSealSequence again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeWithHelper extends ContinuationBase {
    public final MeshManager owner;
    public Object result;
    public int label;

    public ResumeWithHelper(MeshManager manager, Continuation parent) {
        super(parent);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object arg0) {
        this.result = arg0;
        this.label |= Integer.MIN_VALUE;
        return owner.runSealSequence(this);
    }
}
