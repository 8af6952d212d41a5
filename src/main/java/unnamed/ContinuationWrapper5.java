/*
 * Continuation for LongPrefFlow.a: invokeSuspend keeps the resumed value in result, sets label's
 * sign bit and calls a(null, this) again to resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper5 extends Continuation2 {
    public final LongPrefFlow owner;
    public Object result;
    public int label;

    public ContinuationWrapper5(LongPrefFlow flow, Continuation continuation) {
        super(continuation);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
