/*
 * Holds the suspended state of TicketKeyStore.rotateTicket. Each resume stores the result, sets
 * the sign bit of flags and calls rotateTicket again with itself. The key and holder fields keep
 * their values across the suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LookupContinuation extends ContinuationBase {
    public String key;
    public KeyHandle holder;
    public Object result;
    public int flags;
    public final TicketKeyStore repo;

    public LookupContinuation(TicketKeyStore store, Continuation completion) {
        super(completion);
        this.repo = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.repo.rotateTicket(null, null, this);
    }
}
