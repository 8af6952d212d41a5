/*
 * Resumption state for LoraMeshRelay.awaitStart. invokeSuspend records the resumed value, sets the
 * label's sign bit and calls awaitStart with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ValueContinuation extends ContinuationBase {
    public Object value;
    public int continuationLabel;
    public final LoraMeshRelay owner;

    public ValueContinuation(LoraMeshRelay owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        continuationLabel |= Integer.MIN_VALUE;
        return owner.awaitStart(this);
    }
}
