/*
 * Holds the suspended state of a MergeRepository.merge call. invokeSuspend records the resumed
 * value, sets the sign bit of label, and calls merge again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class MergeContinuation extends ContinuationBase {
    public String key;
    public EventPayload2 node;
    public final MergeRepository owner2;
    public Object value;
    public int label;

    public MergeContinuation(MergeRepository owner, Continuation continuation) {
        super(continuation);
        this.owner2 = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner2.merge(null, this);
    }
}
