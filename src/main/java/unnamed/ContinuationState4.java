/*
 * Holds the suspended state of a coroutine call to SessionRatchet.requestEnvelope. When the call
 * resumes, it saves the result and re-enters requestEnvelope with this object as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState4 extends ContinuationImpl {
    public int labelBits;
    public Object result;
    public final SessionRatchet owner;

    public ContinuationState4(SessionRatchet sessionRatchet, Continuation continuation) {
        super(continuation);
        this.owner = sessionRatchet;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label. The resumed state machine reads that bit to tell
        // re-entry from a fresh call.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.requestEnvelope(false, null, null, null, null, null, 0L, 0, false, this);
    }
}
