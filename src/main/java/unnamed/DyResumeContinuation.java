/*
 * Continuation frame for NetworkMonitor.resume: stores the resumed result, sets the top bit of
 * label, then calls resume again, passing itself as the frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DyResumeContinuation extends ContinuationBase {
    public int label;
    public final NetworkMonitor owner;

    public Object result;

    public DyResumeContinuation(NetworkMonitor owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
