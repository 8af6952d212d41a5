/*
 * Keeps the locals of TicketService.reportUnmadeAccount across a suspension; resuming stores the
 * result and re-enters that method with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StepContinuation extends ContinuationBase {
    public final TicketService handler;
    public StepState state;
    public ConfigHolder2 step;
    public String name;
    public String stepName;

    public Object result;
    public int label;

    public StepContinuation(TicketService handler, Continuation parent) {
        super(parent);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object j) {
        this.result = j;
        // The sign bit marks a resume, so reportUnmadeAccount reads its state from here and not
        // from its null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.handler.reportUnmadeAccount(null, null, null, null, this);
    }
}
