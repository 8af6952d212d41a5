/*
 * Keeps the locals of MeshManager2.process across a suspension; resuming stores the result and
 * calls process again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ProcessContinuation extends ContinuationBase {
    public String key;
    public Object result;
    public int label;
    public String stepName;
    public MeshManager2 handler;
    public final MeshManager2 owner;

    public ProcessContinuation(MeshManager2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object j) {
        this.result = j;
        // The sign bit marks a resume, so process reads its state from here and not from its null
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, null, this);
    }
}
