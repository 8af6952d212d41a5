/*
 * Resumption frame for ReceiptRelay.flushIdlePeers. Besides the resumed value and flag word, it
 * holds a timestamp and an iterator that flushIdlePeers can keep across a suspension.
 * invokeSuspend records the result, sets the sign bit and calls flushIdlePeers with this frame.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class IteratorForwardingContinuation extends ContinuationBase {
    public long timestamp;
    public Iterator iterator;
    public Object result;
    public int flags;
    public final ReceiptRelay owner;

    public IteratorForwardingContinuation(ReceiptRelay transportReceiptBroadcaster, Continuation continuationBase) {
        super(continuationBase);
        this.owner = transportReceiptBroadcaster;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sign bit marks this frame as being resumed
        this.flags |= Integer.MIN_VALUE;
        return this.owner.flushIdlePeers(this);
    }
}
