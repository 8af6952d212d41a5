/*
 * Suspended frame for SignedRequestSender.fetchResource, holding strings, a template, a logger, a
 * spec, a three-argument function, a client, a boolean and a long; resume stores the result, sets
 * label's sign bit and re-enters fetchResource with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class PlaybackContinuation extends ContinuationBase {
    public String L$0;
    public String L$1;
    public String L$2;
    public RequestTemplate L$3;
    public Logger2 L$4;
    public RequestSpec L$5;
    public Function3 L$6;
    public NetworkClient L$7;
    public boolean Z$0;
    public long J$0;
    public Object result;
    public int label;
    public final SignedRequestSender owner;

    public PlaybackContinuation(SignedRequestSender requestSigner, Continuation continuationBase) {
        super(continuationBase);
        this.owner = requestSigner;
    }

    @Override // unnamed.ContinuationBase
    public final Object resume(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchResource(null, null, null, null, null, null, null, this);
    }
}
