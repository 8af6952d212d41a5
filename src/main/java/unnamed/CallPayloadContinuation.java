/*
 * Keeps the locals of CallController.dispatchPayload across a suspension; when resumed,
 * invokeSuspend stores the result and calls back into that method with this object.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.CallPayload;
import kotlin.coroutines.Continuation;

public final class CallPayloadContinuation extends ContinuationBase {
    public long timeout;
    public final CallController owner;
    public CallLock peer;
    public CallPayload payload;
    public String name;

    public Object result;
    public int label;
    public String stepName;

    public CallPayloadContinuation(CallController owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object j) {
        this.result = j;
        // The sign bit flags a resume, so dispatchPayload reads its state from here instead of
        // from the null and zero arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatchPayload(null, null, 0L, this);
    }
}
