/*
 * Suspension state for CallController.resendOffer. invokeSuspend records the resumed value, flags
 * the label, and re-enters resendOffer with this object. The state field is never written here.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationBase {
    public eh7 state;
    public Object result;
    public int label;
    public final CallController controller;

    public ResultContinuation(CallController callController, Continuation continuation) {
        super(continuation);
        this.controller = callController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.controller.resendOffer(this);
    }
}
