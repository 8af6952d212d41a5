/*
 * Continuation for a suspending call to LongPrefFlow.a. Its method t stores the resumed value,
 * sets the sign bit of label, and re-enters flow.a with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ChainedContinuation extends Continuation2 {
    public int label;
    public final LongPrefFlow flow;
    public Object result;

    public ChainedContinuation(LongPrefFlow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object t(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.flow.a(null, this);
    }
}
