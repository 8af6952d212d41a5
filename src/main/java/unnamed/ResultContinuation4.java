/*
 * Suspension state for UriOutputSink.close; invokeSuspend keeps the resume value and calls close
 * again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation4 extends ContinuationBase {
    public Object result;

    public int resumeState;

    public final UriOutputSink owner;

    public ResultContinuation4(UriOutputSink owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed call.
        this.resumeState |= Integer.MIN_VALUE;
        Object objClose = this.owner.close(this);
        return objClose;
    }
}
