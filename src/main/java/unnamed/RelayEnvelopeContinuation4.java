/*
 * Stores the suspended state of RelayTicketCoordinator.dispatch: the two envelopes, a collecting
 * list and its iterator, a flag, the last result and the resume point in label.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import app.valtalio.knit.mesh.protocol.WireEnvelope;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class RelayEnvelopeContinuation4 extends ContinuationBase
{
    public RelayEnvelope relayEnvelope;
    public WireEnvelope wireEnvelope;
    public ArrayList collected;
    public Iterator iterator;
    public boolean flag;
    public Object result;
    public int label;
    public final RelayTicketCoordinator coordinator;
    
    public RelayEnvelopeContinuation4(final RelayTicketCoordinator coordinator, final Continuation continuation) {
        super(continuation);
        this.coordinator = coordinator;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The top bit of label is set while the lower bits are kept; dispatch is re-entered with
        // this object and nulls, because its state comes from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.dispatch(this, null, null, null);
    }
}
