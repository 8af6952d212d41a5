/*
 * Continuation for ActionListRunner.runAll. Besides result and label, it keeps sink, items, index
 * and count so these values outlive a suspension. invokeSuspend records the delivered value, flags
 * the label and re-enters runAll with null and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuationB extends ContinuationBase {
    public ElementSink sink;
    public Object[] items;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final ActionListRunner owner;

    public SuspendContinuationB(ActionListRunner actionListRunner, Continuation continuationBase) {
        super(continuationBase);
        this.owner = actionListRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return this.owner.runAll(null, this);
    }
}
