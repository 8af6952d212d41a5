/*
 * Continuation that resumes CallController.fetchMediaKey: t stores the resumed value in result,
 * marks label, and calls fetchMediaKey again with itself so the method continues from the state
 * saved in these fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowContinuation7 extends ek2 {
    public Object result;
    public final CallController owner;
    public int label;
    public eh7 flowCollector;

    public FlowContinuation7(CallController callController, Continuation continuation) {
        super(continuation);
        this.owner = callController;
    }

    @Override
    public final Object t(Object invoke) {
        this.result = invoke;
        // The sign bit lets fetchMediaKey tell a resumed call from a fresh one and reuse this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchMediaKey(this);
    }
}
