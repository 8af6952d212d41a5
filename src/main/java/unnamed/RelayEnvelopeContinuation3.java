package unnamed;

import app.valtalio.knit.mesh.protocol.RelayEnvelope;

import java.util.Collection;
import kotlin.coroutines.Continuation;

public final class RelayEnvelopeContinuation3 extends ContinuationBase {
    public RelayEnvelope relayEnvelope;
    public Collection collection;
    public Object result;
    public int label;
    public final DeliveryTracker2 owner;

    public RelayEnvelopeContinuation3(DeliveryTracker2 deliveryTracker2, Continuation continuationBase) {
        super(continuationBase);
        this.owner = deliveryTracker2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.trackRelay(null, null, this);
    }
}
