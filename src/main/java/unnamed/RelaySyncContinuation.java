/*
 * Holds the suspended state of RelayTicketCoordinator.askTurnForSlot: peerId, session and lookup
 * persist across suspension. invokeSuspend records the result, sets the top bit of stateBits and
 * re-enters that method with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RelaySyncContinuation extends Continuation2 {
    public Object resultValue;
    public int stateBits;
    public String peerId;
    public PendingResult session;
    public TicketSession lookup;
    public final RelayTicketCoordinator owner;

    public RelaySyncContinuation(RelayTicketCoordinator params, Continuation c) {
        super(c);
        this.owner = params;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.askTurnForSlot(null, null, this);
    }
}
