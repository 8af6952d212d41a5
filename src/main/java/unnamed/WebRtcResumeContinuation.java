/*
 * Resumes a suspended WebRtcConnection.restartWithOffer: the delivered result is kept in result,
 * the top bit of state is set, and restartWithOffer is re-entered with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class WebRtcResumeContinuation extends ContinuationBase {
    public Object result;
    public int state;
    public final WebRtcConnection owner;

    public WebRtcResumeContinuation(WebRtcConnection owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result)
    {
        this.result = result;
        this.state = this.state | 0x80000000;
        return this.owner.restartWithOffer(null, this);
    }

}
