/*
 * Suspension state for TicketKeyStore.refresh, holding a PreferenceCodec between steps. Resuming
 * stores the value, sets the sign bit of label and calls refresh again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RepeatContinuation extends ContinuationBase {
    public PreferenceCodec codec;
    public Object result;
    public int label;
    public final TicketKeyStore owner;

    public RepeatContinuation(TicketKeyStore ticketKeyStore, Continuation continuation) {
        super(continuation);
        this.owner = ticketKeyStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(this);
    }
}
