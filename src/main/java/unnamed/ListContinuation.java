/*
 * Resumption frame for BatchProcessor.process: invokeSuspend saves the resumed value, sets the top
 * bit of label, and reenters process with zero or null for every other argument.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class ListContinuation extends ContinuationBase {
    public List items;
    public CaptureParams params;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final BatchProcessor owner;

    public ListContinuation(BatchProcessor owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, 0, 0, 0, null, this);
    }
}
