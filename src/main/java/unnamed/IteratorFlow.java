/*
 * A coroutine continuation frame for ReceiptRelayCache.drainForPeer that keeps a peer cursor, a
 * current string and an iterator across suspensions. On resume it records the result, sets the
 * sign bit of resultFlags and calls drainForPeer again with this frame.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class IteratorFlow extends ContinuationBase {
    public PeerInfo cursor;
    public String current;
    public Iterator items;

    public IteratorFlow(ReceiptRelayCache cache, Continuation continuation) {
        super(continuation);
        driver = cache;
    }

    public Object result;
    public int resultFlags;

    public String label;

    public final ReceiptRelayCache driver;

    @Override
    public final Object resumeWithResult(Object result) {
        this.result = result;
        resultFlags |= Integer.MIN_VALUE;

        return driver.drainForPeer(null, this);
    }
}
