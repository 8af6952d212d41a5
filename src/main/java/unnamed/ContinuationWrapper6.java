/*
 * Continuation for DelayAction.run. On resume it stores the result, sets the sign bit of
 * continuationFlags and calls run again with itself, so run gets the result and flags through this
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper6 extends ContinuationBase {
    public Object result;
    public final DelayAction producer;
    public int continuationFlags;

    public ContinuationWrapper6(DelayAction action, Continuation completion) {
        super(completion);
        this.producer = action;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.producer.run(null, this);
    }
}
