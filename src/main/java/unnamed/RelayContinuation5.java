/*
 * Holds the suspended state of manager.routeIncoming. The fields keep its locals across a
 * suspension, invocation receives the resumed value, and value carries the step marker with its
 * sign bit set on each resume. invokeSuspend re-enters routeIncoming with placeholder arguments
 * and this object.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import kotlin.coroutines.Continuation;

public final class RelayContinuation5 extends ContinuationBase {
    public RelayEnvelope envelope;
    public String text;
    public BucketFlusher body;
    public boolean id;
    public boolean secondFlag;
    public boolean thirdFlag;
    public boolean fourthFlag;
    public Object invocation;
    public final MeshManager2 manager;
    public int value;
    public DeliveryPath values;

    public RelayContinuation5(MeshManager2 meshManager, Continuation completion) {
        super(completion);
        this.manager = meshManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.invocation = obj;
        this.value |= Integer.MIN_VALUE;
        return this.manager.routeIncoming(null, null, null, false, false, false, this);
    }
}
