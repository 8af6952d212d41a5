/*
 * Continuation for LookupOwner.lookup: invokeSuspend keeps the resumed result, sets the sign bit
 * of label to mark a resume, and calls lookup again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ComponentResultContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final LookupOwner body;

    public ComponentResultContinuation(LookupOwner m, Continuation continuation) {
        super(continuation);
        this.body = m;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.body.lookup(null, this);
    }
}
