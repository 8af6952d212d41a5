/*
 * Suspension state for CoroutineRunner.runStep. It stores the result handed back on each
 * resumption.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ProducerStepContinuation2 extends ContinuationBase {
    public Object result;
    public int label;
    public final CoroutineRunner owner;

    public ProducerStepContinuation2(CoroutineRunner coroutineRunner, Continuation continuation) {
        super(continuation);
        this.owner = coroutineRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells runStep to continue from the saved label instead of starting a new
        // call.
        this.label |= 0x80000000;
        return this.owner.runStep(null, this);
    }
}
