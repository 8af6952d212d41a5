/*
 * Resumption object for ReadStateStore.saveTimestamp: it stores the result it is resumed with and
 * re-enters that method, passing itself as the continuation. Before re-entering, it sets the
 * label's high bit, which Kotlin uses to mark the call as a resumption.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationWithState extends ContinuationBase {
    public Object ___result;
    public int ___label;
    public final ReadStateStore ___this$0;

    public ContinuationWithState(ReadStateStore rd, Continuation c) {
        super(c);
        this.___this$0 = rd;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.___result = result;
        this.___label |= Integer.MIN_VALUE;
        return ___this$0.saveTimestamp(null, this);
    }
}
