/*
 * Suspension state for MeshManager2.E1. t stores the resumed result, sets the sign bit of label,
 * and calls E1 again with null, false and this object.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import kotlin.coroutines.Continuation;

public final class RelayEnvelopeContinuation extends ek2
{
    public Object result;
    public String text;
    public boolean flag;
    public RelayEnvelope envelope;
    public int label;
    public final MeshManager2 owner;

    public RelayEnvelopeContinuation(final MeshManager2 owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(final Object result) {
        this.result = result;
        // The sign bit is ORed in and the lower bits are kept, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.E1(null, false, this);
    }
}
