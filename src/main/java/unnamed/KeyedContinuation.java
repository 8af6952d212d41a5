package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Resumption state for KeyedStateStore.resume. It keeps the key, the state cell, the state flags
 * and the result, and invokeSuspend sets the label's sign bit and calls resume again.
 */
public final class KeyedContinuation extends ContinuationBase {
    public Object key;
    public StateCell state;
    public int stateFlags;
    public Object result;
    public int continuationLabel;
    public final KeyedStateStore owner;

    public KeyedContinuation(KeyedStateStore owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.continuationLabel |= Integer.MIN_VALUE;
        return owner.resume(null, this);
    }
}
