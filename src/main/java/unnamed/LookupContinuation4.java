/*
 * t keeps the resumed value in result, sets the sign bit of label, and then calls
 * owner.invokeAction again with two null arguments and this object. The two string fields are not
 * touched here.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LookupContinuation4 extends ContinuationBase {
    public String L$0;
    public String L$1;
    public int label;
    public Object result;
    public final PeerLinkManager owner;

    public LookupContinuation4(PeerLinkManager peerLinkManager, Continuation continuation) {
        super(continuation);
        this.owner = peerLinkManager;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeAction(null, null, this);
    }
}
