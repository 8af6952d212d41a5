/*
 * Suspension frame for TicketService.issueTicket: on resume it stores the result, sets label's top
 * bit and re-enters issueTicket with nulls and this frame as its continuation.
 */
package unnamed;

public final class InvokeContinuation extends CoroutineFrame {
    public Object result;
    public int label;
    public final TicketService service;

    public InvokeContinuation(TicketService service, CoroutineFrame continuation) {
        this.service = service;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.issueTicket(null, null, null, this);
    }
}
