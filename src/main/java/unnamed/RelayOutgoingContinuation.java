/*
 * Suspended-call frame for GroupMessenger.relayOutgoing, holding the outgoing item across
 * suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RelayOutgoingContinuation extends ContinuationBase {
    public OutgoingItem item;
    public Object result;
    public int label;
    public final GroupMessenger messenger;

    public RelayOutgoingContinuation(GroupMessenger messenger, Continuation continuation) {
        this.messenger = messenger;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this call as a resumption of the same frame.
        this.label |= Integer.MIN_VALUE;
        return this.messenger.relayOutgoing(null, this);
    }
}
