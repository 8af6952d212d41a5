/*
 * Keeps MeshRelay.notifySubscribers's working state, its transport and current peer, across a
 * suspension. invokeSuspend stores the resumed value, sets the sign bit of label, and calls
 * notifySubscribers again with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendHandler extends ContinuationBase {
    public MeshTransport sourceState;
    public PeerInfo cursor;
    public Object result;
    public int label;

    public final MeshRelay owner;

    public SuspendHandler(MeshRelay meshRelay, Continuation continuation) {
        super(continuation);
        this.owner = meshRelay;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return owner.notifySubscribers(null, this);
    }
}
