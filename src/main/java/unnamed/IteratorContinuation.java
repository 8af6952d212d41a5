/*
 * Resumption frame for ReceiptRelay.flushExpiredPeers: it records the value it resumes with, then
 * calls that method again, passing itself and a null first argument. It keeps an iterator and a
 * long across suspensions.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class IteratorContinuation extends ContinuationBase {
    public Iterator iterator;
    public long savedLong;
    public Object result;
    public int label;
    public final ReceiptRelay relay;

    public IteratorContinuation(ReceiptRelay meshEngine, Continuation completion) {
        super(completion);
        this.relay = meshEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entry and leaves the low bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.relay.flushExpiredPeers(null, this);
    }
}
