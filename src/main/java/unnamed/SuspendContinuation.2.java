/*
 * Continuation frame for EpochStore.load. invokeSuspend stores the result, sets the sign bit of
 * label, and re-enters load with this same frame.
 */
package unnamed;

/** Continuation state of the suspending load in {@link EpochStore}. */
public final class SuspendContinuation extends ContinuationFrame {
    public int label;
    public Object result;
    public final EpochStore store;

    public SuspendContinuation(EpochStore store, ContinuationCallback completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.load(null, this);
    }
}
