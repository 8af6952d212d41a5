/*
 * Coroutine continuation tied to a WebSocketConnector. On resume it stores the value in label and
 * sets the top bit of flags, then calls prepareRequest again with itself as the continuation. call
 * and request are fields this object carries alongside that state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableCall4 extends ContinuationBase {
    public CallSignature call;
    public PreparedRequest request;
    public Object label;
    public final WebSocketConnector connector;
    public int flags;

    public ResumableCall4(WebSocketConnector connector, Continuation completion) {
        super(completion);
        this.connector = connector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.label = value;
        this.flags |= 0x80000000;
        return this.connector.prepareRequest(null, this);
    }
}
