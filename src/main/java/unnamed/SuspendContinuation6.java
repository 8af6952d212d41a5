/*
 * Holds the suspended state of KeyRelayService.handleRequest, meaning a peer handle, the result
 * and label, and on resume sets the top bit of label and re-enters that method with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation6 extends ContinuationBase
{
    public PeerHandle peer;
    public Object result;
    public int label;
    public final KeyRelayService service;
    
    public SuspendContinuation6(final KeyRelayService service, final Continuation continuation) {
        super(continuation);
        this.service = service;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.handleRequest(null, null, this);
    }
}
