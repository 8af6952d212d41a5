/*
 * u stores the incoming value, sets the top bit of label, and calls process on the PendingWork
 * given at construction, passing this object and returning its result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PendingWorkContinuation extends ha1 {
    public Object result;
    public int label;
    public final PendingWork work;

    public PendingWorkContinuation(PendingWork work, Continuation completion) {
        super(completion);
        this.work = work;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.work.process(this);
    }
}
