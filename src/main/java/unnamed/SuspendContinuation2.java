/*
 * Holds the state of a suspended call to KeyRelayService.sendToAllPeers: the list, iterators, set,
 * buffer and current PeerInfo keep the loop's progress across suspensions. invokeSuspend records
 * the resumed result, sets label's high bit and calls sendToAllPeers again with this object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends ContinuationBase {
    public List collected;
    public Iterator cursor;
    public Iterator pending;
    public Set seen;
    public ArrayList buffer;
    public PeerInfo current;
    public final KeyRelayService owner;
    public int label;
    public Object result;

    public SuspendContinuation2(KeyRelayService owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume rather than a first entry.
        this.label |= Integer.MIN_VALUE;
        return owner.sendToAllPeers(this);
    }
}
