package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class StepContinuation3 extends ContinuationBase {
    public MutableSharedFlow result;
    public FlowCollector stepper;
    public ExpiryBatch state;
    public Job pending;
    public Object value;
    public int label;
    public final MutableSharedFlow outer;

    public StepContinuation3(MutableSharedFlow outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        this.outer.collect(null, this);
        return ym2.COROUTINE_SUSPENDED;
    }
}
