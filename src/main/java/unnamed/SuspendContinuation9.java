/*
 * Resume state for ChatViewModel.importVideo. On resumption it stores the incoming result and sets
 * the top bit of label. It then calls importVideo again with this continuation, passing null and
 * false for the other arguments.
 */
package unnamed;

import android.net.Uri;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation9 extends ContinuationBase {
    public boolean suspendFlag;
    public final ChatViewModel owner;
    public Object result;
    public Uri uri;
    public int label;

    public SuspendContinuation9(ChatViewModel chatViewModel, Continuation continuationBase) {
        super(continuationBase);
        this.owner = chatViewModel;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.importVideo(null, false, this);
    }
}
