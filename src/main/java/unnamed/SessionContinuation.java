/*
 * Suspension frame for WebRtcConnection.restartWithAnswer. On resume it stores the result, sets
 * label's sign bit to mark a resumed call, and re-enters that method with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SessionContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final WebRtcConnection source;

    public SessionContinuation(WebRtcConnection webRtcConnection, Continuation continuationBase) {
        super(continuationBase);
        this.source = webRtcConnection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.restartWithAnswer(this, null, null);
    }
}
