/*
 * Continuation that resumes TicketService.handle, holding that method's session, request, channel,
 * key snapshot, deadline and other locals across a suspension. t stores the resumed value in
 * result, marks labelBits, and re-enters handle with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateMachineContinuation3 extends ek2 {
    public String sessionId;
    public String requestId;
    public int labelBits;
    public Channel2 pending;
    public KeyHandle snapshot;
    public Object result;
    public Object input;
    public KeyStateTransitions owner;
    public long deadline;
    public Channel2 parent;
    public boolean started;
    public final TicketService stateMachine;

    public StateMachineContinuation3(TicketService ticketService, Continuation continuation) {
        super(continuation);
        this.stateMachine = ticketService;
    }

    @Override
    public final Object t(Object invoke) {
        this.result = invoke;
        // The sign bit lets handle recognise a resumed call and reuse this object.
        this.labelBits |= Integer.MIN_VALUE;
        // Only this continuation carries data on re-entry; the other arguments are null.
        return this.stateMachine.handle(null, null, null, null, this);
    }
}
