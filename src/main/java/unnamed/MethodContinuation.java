/*
 * Holds the suspension state of DirectCallManager.readEvents. On resumption, run stores the value,
 * sets the sign bit of label and re-enters readEvents with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class MethodContinuation extends Continuation2 {
    public CallSession continuation;
    public final DirectCallManager host;
    public int label;
    public LaneChannel owner;
    public Object result;

    public MethodContinuation(DirectCallManager directCallManager, Continuation completion) {
        super(completion);
        this.host = directCallManager;
    }

    @Override
    public final Object run(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.host.readEvents(null, null, this);
    }
}
