/*
 * Holds the suspended state of a LinkPreviewRepository.fetch call. invokeSuspend stores the
 * resumed result in input, sets the sign bit of label, and calls fetch again with null arguments
 * and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation2 extends ContinuationBase {
    public Object input;
    public int label;
    public Mutex node;
    public final LinkPreviewRepository owner;
    public String tag;
    public Object value;
    public String key;

    public CollectContinuation2(LinkPreviewRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, null, this);
    }
}
