/*
 * Continuation object for KeyRequestRouter.handleEnvelope, holding an iterator, an envelope, the
 * last resumed value and label bits.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.WireEnvelope;

import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class ReceiveContinuation extends ContinuationBase {
    public final KeyRequestRouter owner;

    public Iterator iterator;
    public WireEnvelope envelope;
    public Object result;
    public int labelBits;

    public ReceiveContinuation(KeyRequestRouter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit, keeping the lower label bits, before re-entering handleEnvelope
        // with this object.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.handleEnvelope(null, null, this);
    }
}
