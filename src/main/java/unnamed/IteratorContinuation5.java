/*
 * Continuation for StateOwner.collectNext that keeps an iterator and the current item across
 * suspensions. On resume it stores the result, sets the sign bit of label and calls collectNext
 * again with itself.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class IteratorContinuation5 extends ContinuationBase {
    public Iterator L$0;
    public StateItem L$1;
    public Object result;
    public int label;
    public final StateOwner this$0;

    public IteratorContinuation5(StateOwner stateOwner, Continuation continuation) {
        super(continuation);
        this.this$0 = stateOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectNext(null, this);
    }
}
