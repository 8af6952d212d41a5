/*
 * Carries a suspended call of CallController.sendWalkieOffer. When it is resumed it stores the
 * incoming result, sets the sign bit of stateBits and calls sendWalkieOffer again with itself,
 * returning whatever that call returns.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.CallPayload;
import kotlin.coroutines.Continuation;

public final class CallContinuation extends ContinuationBase {
    public final CallController owner;
    public Object value;
    public int stateBits;
    public CallSession3 key;
    public Mutex session;
    public CallPayload payload;

    public CallContinuation(CallController owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.stateBits |= Integer.MIN_VALUE;
        Object sendResult = this.owner.sendWalkieOffer(null, this);
        return sendResult;
    }
}
