/*
 * Suspension state for ChatViewModel.resolveAlias, holding a saved string, the last result and a
 * flag word.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation4 extends ContinuationBase {
    public String L$0;
    public Object result;
    public int I$0;
    public final ChatViewModel this$0;

    public SuspendContinuation4(ChatViewModel chatViewModel, Continuation continuationBase) {
        super(continuationBase);
        this.this$0 = chatViewModel;
    }

    @Override // unnamed.ContinuationBase
    public final Object resume(Object obj) {
        this.result = obj;
        // Sets the top bit of I$0, then re-enters resolveAlias with null arguments and this
        // object.
        this.I$0 |= Integer.MIN_VALUE;
        return this.this$0.resolveAlias((String) null, (ContinuationBase) null, this);
    }
}
