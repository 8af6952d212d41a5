/*
 * Keeps the suspended state of KeyCacheSnapshot.fetch, holding the resume value and the state
 * label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation8 extends Continuation2 {
    public final KeyCacheSnapshot snapshot;
    public Object input;
    public int state;

    public SuspendContinuation8(KeyCacheSnapshot keyCacheSnapshot, Continuation continuation) {
        super(continuation);
        this.snapshot = keyCacheSnapshot;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // sign bit marks a resumed call
        this.state |= 0x80000000;
        // Resumption calls fetch again with a null first argument and this continuation.
        return this.snapshot.fetch(null, this);
    }
}
