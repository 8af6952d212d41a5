/*
 * Suspension state for TicketKeyStore.storeTicket. invokeSuspend saves the resumed value, flags
 * the label, and calls storeTicket again with null, null and 0L before this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingCallContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final TicketKeyStore store;

    public SuspendingCallContinuation(TicketKeyStore ticketKeyStore, Continuation continuationBase) {
        super(continuationBase);
        this.store = ticketKeyStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.store.storeTicket(null, null, 0L, this);
    }
}
