/*
 * Continuation for SuspendTask.invoke that keeps the resume result and a label; invokeSuspend
 * stores the result, sets the label's top bit, and calls invoke again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class JpCoroutineState extends ContinuationBase {
    public final SuspendTask owner;
    public Object result;
    public int label;

    public JpCoroutineState(SuspendTask suspendTask, Continuation continuation) {
        super(continuation);
        this.owner = suspendTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.invoke(null, this);
    }
}
