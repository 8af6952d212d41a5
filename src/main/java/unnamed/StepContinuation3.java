/*
 * Keeps EventChannel.execute's collector, batch and pending job across suspensions; on resume it
 * stores the value, sets label's sign bit to mark a resumed frame, and re-enters execute.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

public final class StepContinuation3 extends ContinuationBase {
    public EventChannel result;
    public FlowCollector stepper;
    public ExpiryBatch state;
    public Job pending;
    public Object value;
    public int label;
    public final EventChannel outer;

    public StepContinuation3(EventChannel outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        EventChannel.execute(this.outer, null, this);
        // Reports COROUTINE_SUSPENDED no matter what execute returned.
        return ym2.COROUTINE_SUSPENDED;
    }
}
