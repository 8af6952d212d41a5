/*
 * Holds the state of a suspended call to RelayTicketCoordinator.dispatchSigned; its fields keep
 * that method's locals across suspension. invokeSuspend records the resumed result, sets the high
 * bit of label and calls dispatchSigned again with this object.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import kotlin.coroutines.Continuation;

public final class RelayContinuation4 extends ContinuationBase {
    public Object result;
    public byte[] header;
    public byte[] body;
    public RelayRouting peer;
    public CacheEntry6 session;
    public int label;
    public boolean flag;
    public final RelayTicketCoordinator owner;
    public RelayEnvelope envelope;

    public RelayContinuation4(RelayTicketCoordinator owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets the called method tell a resume apart from a first call.
        this.label |= Integer.MIN_VALUE;
        return owner.dispatchSigned(null, false, null, null, null, this);
    }
}
