/*
 * Continuation for Source3.execute that keeps the retry state, config, client, response and
 * retried flag across suspensions. On resumption it sets label's sign bit and re-enters execute
 * with null, 0 and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeWithRetry extends ContinuationBase {
    public final Source3 owner;
    public RetryState state;
    public RequestConfig config;
    public ApiClient client;
    public HttpResult response;
    public boolean retried;
    public Object result;
    public int label;

    public ResumeWithRetry(Source3 owner, Continuation parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg0) {
        this.result = arg0;
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, 0, this);
    }
}
