/*
 * Holds the resume state of a suspended MeshManager.findRelayEnvelope call: invokeSuspend stores
 * the result, sets the sign bit of state, and re-enters that method with this continuation and
 * null arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FindRelayEnvelopeContinuation extends ContinuationBase {
    public Object result;
    public int state;
    public final MeshManager owner;

    public FindRelayEnvelopeContinuation(MeshManager queue, Continuation continuation) {
        super(continuation);
        this.owner = queue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.findRelayEnvelope(this, null, null);
    }
}
