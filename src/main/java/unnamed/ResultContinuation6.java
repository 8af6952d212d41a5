/*
 * Holds the suspended state of TicketSession.waitForTicket; on resume it stores the incoming value
 * and re-enters waitForTicket, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation6 extends ContinuationBase {
    public final TicketSession owner;
    public int stateBits;
    public Object result;

    public ResultContinuation6(TicketSession r1, Continuation c) {
        super(c);
        owner = r1;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The top bit is set before re-entering, so the owner can tell a resumption from a first
        // call.
        this.stateBits = this.stateBits | Integer.MIN_VALUE;
        return owner.waitForTicket(0L, this, null);
    }
}
