/*
 * Serves as a continuation for SpoolPreferenceFlow.c. t stores the resumed value in result, sets
 * the sign bit of label and calls c again with null and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RetryingContinuation extends ek2 {
    public Object result;
    public int label;
    public final SpoolPreferenceFlow owner;

    public RetryingContinuation(SpoolPreferenceFlow spoolPreferenceFlow, Continuation completion) {
        super(completion);
        this.owner = spoolPreferenceFlow;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
